#!/usr/bin/env bash
# Build step (run by pom.xml in generate-sources): puts each unpacked AAR's classes on the class path,
# runs Debian's aapt over the app's and the AARs' resources to write R classes and the resource apk,
# and writes Robolectric's test_config.properties for binary resources.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"
stamp=$aar/.unpacked
if [ ! -f "$stamp" ]; then
  for f in "$target"/aar-files/*.aar; do
    n=$(basename "$f" .aar); mkdir -p "$aar/$n"; unzip -qo "$f" -d "$aar/$n"
  done
  for d in "$aar"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$classes"
    done
  done
  touch "$stamp"
fi
res_args=(-S "$base/src/main/res")
# assets go into the resource apk, where Robolectric reads them
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
pkgs=()
for d in "$aar"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -J "$gen" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenvotro.app
PROPS
