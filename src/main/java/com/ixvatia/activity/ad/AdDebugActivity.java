/*
 * Shows a debug screen for the ad log kept by the injected FsAdManager. onCreate groups the log
 * records by the first space-separated word of each label, wraps each group in a PlaceLogRecord
 * and passes them to an expandable adapter in a vertical RecyclerView. Three checkboxes mirror
 * boolean flags in persistent preferences, and each click flips its stored flag. Two buttons clear
 * the log or copy it to the clipboard. The static lastVisitTimestamp goes to the adapter before it
 * is updated, so each visit sees when the previous one started.
 */
package com.ixvatia.activity.ad;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.utils.ExpandableAdLogAdapter;
import com.ixvatia.utils.LogRecord;
import com.ixvatia.utils.PlaceLogRecord;
import com.ixvatia.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdDebugActivity extends AppCompatActivity {

    @BindView(R.id.rvLog)
    RecyclerView mRvLog;
    @BindView(R.id.cbDisableCache)
    CheckBox mCbDisableCache;
    @BindView(R.id.cbShowButton)
    CheckBox mCbShowButton;
    @BindView(R.id.cbShowHelper)
    CheckBox mCbShowHelper;

    @Inject FsAdManager mAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_debug);
        ButterKnife.bind(this);
        // Injection must come before the loop below, which reads mAdManager.
        App.getAppComponent().inject(this);
        List<PlaceLogRecord> placeRecords = new ArrayList<>();
        Map<String, List<LogRecord>> map = new HashMap<>();
        for (LogRecord record : mAdManager.getAd().getLog()) {
            // Grouping example: labels "banner loaded" and "banner shown" both fall under the key
            // "banner". A label without spaces becomes a key of its own.
            String placeName = record.getLabel().split(" ")[0];
            if (!map.containsKey(placeName)) {
                map.put(placeName, new ArrayList<>());
            }
            map.get(placeName).add(record);
        }
        // A HashMap is used, so the groups come out in no fixed order.
        for (Map.Entry<String, List<LogRecord>> entry : map.entrySet())
            placeRecords.add(new PlaceLogRecord(entry.getKey(), entry.getValue()));
        // At this point lastVisitTimestamp still holds the previous visit's time, or 0 on the
        // first visit in this process.
        ExpandableAdLogAdapter adapter = new ExpandableAdLogAdapter(placeRecords, lastVisitTimestamp);
        LinearLayoutManager llm = new LinearLayoutManager(App.getContext(), RecyclerView.VERTICAL, false);
        mRvLog.setLayoutManager(llm);
        mRvLog.setAdapter(adapter);
        // Each flag defaults to false when it has never been stored.
        boolean disableCache = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_disable_cache", false);
        boolean showButton = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false);
        boolean showHelper = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_helper", false);
        mCbDisableCache.setChecked(disableCache);
        mCbShowButton.setChecked(showButton);
        mCbShowHelper.setChecked(showHelper);
        // This is updated only after the adapter is built, so the current visit does not count as
        // "last" until the screen is opened again.
        lastVisitTimestamp = System.currentTimeMillis();
    }

    @OnClick(R.id.cbDisableCache)
    public void toggleCache() {
        // The stored flag is inverted, not copied from the checkbox. The two stay equal only
        // because onCreate set the checkbox from this same key.
        boolean disableCache = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_disable_cache", false);
        SharedPrefs.getPersistPrefs().put("key_ad_debug_disable_cache", !disableCache);
    }

    @OnClick(R.id.cbShowButton)
    public void toggleButton() {
        boolean showButton = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false);
        SharedPrefs.getPersistPrefs().put("key_ad_debug_show_button", !showButton);
    }

    @OnClick(R.id.cbShowHelper)
    public void toggleHelper() {
        boolean showHelper = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_helper", false);
        SharedPrefs.getPersistPrefs().put("key_ad_debug_show_helper", !showHelper);
    }

    @OnClick(R.id.btnClearAll)
    public void clearAll() {
        // The manager's own list is emptied. The old adapter holds the grouped lists built in
        // onCreate, so it is replaced with an empty one.
        mAdManager.getAd().getLog().clear();
        mRvLog.setAdapter(new ExpandableAdLogAdapter(new ArrayList<>(), lastVisitTimestamp));
    }

    @OnClick(R.id.btnCopyAll)
    public void copyAll() {
        // Records are joined with blank lines between them. An empty log copies an empty string.
        List<String> records = new ArrayList<>();
        for (LogRecord record : mAdManager.getAd().getLog())
            records.add(record.toString());
        ClipboardManager clipboard = (ClipboardManager)App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Adv Log", TextUtils.join("\n\n", records));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(App.getContext(), "Скопировано в буфер обмена", Toast.LENGTH_LONG).show();
    }

    /**
     * Because it is static, it survives recreation of the activity but resets when the process
     * restarts.
     */
    private static long lastVisitTimestamp = 0;
}
