#!/usr/bin/env bash
# Unpacks every AAR (classes into classes/, res/ for aapt) and makes R with Debian's aapt.
# Argument: the Maven build directory.
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r" "$B/assets"
res_args=(-S "$ROOT/src/main/res")
pkgs=()
for aar in "$B"/aars/*.aar; do
    d="$B/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
        rm -rf "$d"; mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$B/classes" -x 'META-INF/*'
        done
        # aapt v1 refuses <id name="x"/> in values
        [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        touch "$d"
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$B/assets/"
    if [ -d "$d/res" ]; then
        res_args+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
rm -f "$B/classes/module-info.class"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -A "$B/assets" -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$extra" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=gzsd.xszb.sdxb
PROPS
