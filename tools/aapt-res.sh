#!/bin/sh
# Run by the build (generate-resources): compiles the app's and the AARs' resources with Debian's aapt (apt-get install aapt android-framework-res) into
# TARGET/aapt/resources.ap_, compile aapt's R.java for the app and every AAR package over the ones made by
# Aars.java, and point Robolectric at the result (then it loads the app's manifest, activities and resources).
# Usage, after Aars.java: sh tools/aapt-res.sh TARGET src/main/AndroidManifest.xml [src/main/res]
set -e
T=$1 M=$2 RES=$3 FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aapt" && mkdir -p "$T/aapt/gen"
S= P=
[ -n "$RES" ] && [ -d "$RES" ] && S="-S $RES"
for f in $(grep ':aar:' "$T/aars.txt" | grep -v ':test:' | sed 's/.*://'); do
  P="$P:$(unzip -p "$f" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)"
  d="$T/aapt/$(basename "$f" .aar)"
  unzip -qo "$f" 'res/*' -d "$d" 2>/dev/null || true
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S="$S -S $d/res"
done
# AAR values use aapt2's <id name="x"/>; aapt (v1) wants <item type="id" name="x"/>
grep -rl '<id ' "$T/aapt" --include=*.xml | xargs -r sed -i -E 's#<id name="([^"]+)"[ ]*/>#<item type="id" name="\1"/>#g'
# framework-res.apk is API 29: drop styleable uses of newer android: attrs (e.g. android:lStar, API 31), one by one
while ! aapt package -f -m -M "$M" -I $FW $S --auto-add-overlay --extra-packages "${P#:}" \
    -J "$T/aapt/gen" -F "$T/aapt/resources.ap_" 2> "$T/aapt/errors.txt"; do
  a=$(grep -o 'unable to find attribute android:[A-Za-z0-9_]*' "$T/aapt/errors.txt" | head -1 | sed 's/.*android://')
  [ -n "$a" ] || { cat "$T/aapt/errors.txt" >&2; exit 1; }
  echo "aapt-res: dropping android:$a (newer than API 29) from AAR styleables" >&2
  grep -rl "\"android:$a\"" "$T/aapt" --include=*.xml | xargs sed -i "/<attr name=\"android:$a\"[ ]*\/>/d"
done
javac --release 17 -d "$T/classes" $(find "$T/aapt/gen" -name R.java)
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$(realpath "$T/aapt/resources.ap_")" "$(realpath "$M")" "$(grep -o 'package="[^"]*"' "$M" | cut -d'"' -f2)" \
  > "$T/test-classes/com/android/tools/test_config.properties"
