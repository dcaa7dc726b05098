#!/bin/bash
# Makes R.java for the app and for each AAR's package, and the resource apk and test config that Robolectric reads.
set -e
aar=../libs/target/aar
out=$PWD/target
S=()
P=()
for d in "$aar"/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  P+=($(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p'))
done
mkdir -p "$out/generated-sources/r" "$out/assets" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml -S ../src/main/res -A ../src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${P[@]}" com.torritra | grep -vx com.torritra.smartpack | sort -u | paste -sd:)"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(cd ..; pwd)/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=com.torritra.smartpack
PROPS
