#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AndroidX/Material AARs onto the class paths,
# runs Debian's aapt over the app's and the AARs' resources to make the R classes and the resource
# apk, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(pwd)
t="$base/target"
unpacked="$t/aars/unpacked"
rm -rf "$unpacked" "$t/generated-sources/r"
mkdir -p "$unpacked" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # aar, classes dir
    local dir="$unpacked/$(basename "$1" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2> /dev/null
    done
    echo "$dir"
}

res_dirs=()
packages=(com.tortevo.mobile.analysis)
# material first: its resources override the others'
for aar in $(ls "$t"/aars/main/material-*.aar; ls "$t"/aars/main/*.aar | grep -v /material-); do
    dir=$(unpack "$aar" "$t/classes")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] || continue
    # aapt v1 rejects some resources written for aapt2
    rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v3[0-9]
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' \) -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
done

# AARs only the tests need go onto the test class path
for aar in "$t"/aars/all/*.aar; do
    [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_dirs[@]}" \
    --custom-package com.tortevo.mobile --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.tortevo.mobile
EOF
