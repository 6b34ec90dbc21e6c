#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that it copied into target/aar, puts their
# classes into target/classes, makes R with aapt from the app's resources and theirs, and tells
# Robolectric where the manifest and the compiled resources lie.
set -e
cd "$(dirname "$0")"
out=target
res="-S src/main/res"
packages=""
mkdir -p $out/classes/com/android/tools $out/generated-sources/r
for aar in $out/aar/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out/classes; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $out/generated-sources/r -F $out/resources.ap_ --extra-packages "${packages#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$out/resources.ap_" > $out/classes/com/android/tools/test_config.properties
