/*
 * Shows one native full-screen ad in a RecyclerView as a two-item list. The first item carries the
 * provider and gets a card view chosen by the provider's class; the second has no provider and is
 * hidden. createAd destroys any previous provider, stores the new one and rebuilds the list.
 * Binding marks the provider OPENED, and hide marks it CLOSED and drops it. mProvider and
 * mCardView are shared across these calls, and mCardView holds the most recently created card.
 */
package com.ixvatia.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ixvatia.R
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.card_views.AdmobNativeContentCardView
import com.ixvatia.fsAd.card_views.MaxNativeContentCardView
import com.ixvatia.fsAd.card_views.MyTargetNativeContentCardView
import com.ixvatia.fsAd.card_views.NativeCardView
import com.ixvatia.fsAd.card_views.PangleNativeContentCardView
import com.ixvatia.fsAd.card_views.YandexNativeContentCardView
import com.ixvatia.fsAd.providers.FsAdmobIntNatProvider
import com.ixvatia.fsAd.providers.FsMaxIntNatProvider
import com.ixvatia.fsAd.providers.FsMyTargetIntNatProvider
import com.ixvatia.fsAd.providers.FsPangleIntNatProvider
import com.ixvatia.fsAd.providers.FsYandexIntNatProvider

class CardStackAdapter : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    var mProvider: FsAdProvider? = null
    var mCardView: NativeCardView? = null

    private var list: List<FeedAdsItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_feed_ads, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val isCardVisible = item.provider != null
        holder.cvCard.visibility = if (isCardVisible) View.VISIBLE else View.GONE
        holder.rlRoot.visibility = if (item.provider == null) View.GONE else View.VISIBLE
        // Clears a recycled holder before adding this item's card, so cards from earlier binds
        // don't pile up.
        holder.rlRoot.removeAllViews()
        if (item.provider != null) {
            // Providers of any other class get no card, which leaves rlRoot visible but empty.
            when (item.provider) {
                is FsYandexIntNatProvider -> YandexNativeContentCardView(holder.itemView.context)
                is FsAdmobIntNatProvider -> AdmobNativeContentCardView(holder.itemView.context)
                is FsMaxIntNatProvider -> MaxNativeContentCardView(holder.itemView.context)
                is FsPangleIntNatProvider -> PangleNativeContentCardView(holder.itemView.context)
                is FsMyTargetIntNatProvider -> MyTargetNativeContentCardView(holder.itemView.context)
                else -> null
            }?.also { card ->
                mCardView = card
                holder.rlRoot.addView(card)
                // The card binds to mProvider, the adapter's current provider, not to
                // item.provider. After hide() it is null, so a rebind adds the card without
                // binding it or reopening the provider.
                if (mProvider != null) {
                    card.bindViews(holder.rlRoot, mProvider!!)
                    mProvider?.setStatus(FsAdProvider.ProviderStatus.OPENED)
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    fun createAd(provider: FsAdProvider) {
        // The old provider is destroyed before it is replaced; hide() only closes it and does not
        // destroy it.
        mProvider?.destroy()
        mProvider = provider
        list = mutableListOf<FeedAdsItem>().also { _list ->
            _list.add(FeedAdsItem(provider))
            // This second item has no provider, so it binds with both views set to GONE.
            _list.add(FeedAdsItem())
        }
        notifyDataSetChanged()
    }

    fun hide() {
        mProvider?.setStatus(FsAdProvider.ProviderStatus.CLOSED)
        mProvider = null
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cvCard = view.findViewById<CardView>(R.id.cvCard)!!
        val rlRoot = view.findViewById<RelativeLayout>(R.id.rlRoot)!!
    }
}
