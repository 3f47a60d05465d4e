#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path and has
# Debian's aapt make R and the resource package that Robolectric loads.
#   $1 = the build folder (target)
set -euo pipefail
out="$1"
here="$(cd "$(dirname "$0")" && pwd)"
classes="$out/classes"
mkdir -p "$classes" "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"

for f in "$out"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    [ -d "$out/aars/$name" ] || { mkdir -p "$out/aars/$name" && unzip -qo "$f" -d "$out/aars/$name"; }
done

res_args=(-S "$here/src/main/res")
packages=(com.pelriria)
# appcompat first: its resources win over those of the libraries it builds on
for aar in "$out/aars/appcompat" $(ls -d "$out"/aars/* | grep -v '/appcompat$'); do
    if [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.unzipped" ]; then
        unzip -qo "$aar/classes.jar" -d "$classes" -x 'META-INF/*' >/dev/null
        for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$classes" -x 'META-INF/*' >/dev/null; done
        touch "$aar/.unzipped"
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
    -M "$here/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.selnono.app
PROPS
