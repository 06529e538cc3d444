#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aars into what Maven can use,
# then runs aapt (v1). Called by exec-maven-plugin at generate-sources: android-res.sh <target-dir>
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
T=$1 B=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk   # API 29 android.jar stand-in for aapt
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES=(-S "$B/src/main/res") PKGS=()   # first -S wins: app resources override library ones
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  # AAR code -> target/classes (on kotlinc's, javac's and surefire's classpath)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  # an R class (aapt --extra-packages) only for libraries whose code uses their own R
  P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -caF "${P//.//}/R\$" >/dev/null && PKGS+=("$P")
done
# aapt v1 (API 29) cannot read some newer AAR resource syntax:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/> -> drop format (re-declaration of a framework attr)
#  <attr name="android:lStar"/> (API 31) -> local attr "android_lStar": keeps the field
#     R.styleable.ColorStateListItem_android_lStar that androidx.core reads on SDK>=31
#  android:lStar="..." attribute values (res/color*) -> dropped
find "$T/aar" -path '*/res/*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#\s*android:lStar="[^"]*"##g' {} +
EXTRA=$(IFS=:; echo "${PKGS[*]}") A=()
[ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")   # assets go into the apk too
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${A[@]}" \
  -J "$T/generated-sources/r" ${EXTRA:+--extra-packages "$EXTRA"} -F "$T/resources.ap_"
# Robolectric reads this from the test classpath (keys as read by org.robolectric.internal.DefaultManifestFactory)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
