#!/bin/sh
# Build step (run by Maven in generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aar-deps, puts their classes into target/classes,
# and links src/main/res with the libraries' resources into R.java and target/resources.ap_
# using Debian's aapt.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES="-S src/main/res"
PACKAGES=""
for aar in $T/aar-deps/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $T/classes; fi
    for jar in "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        # The libraries' resources were written for aapt2; rewrite what aapt (v1) refuses.
        rm -rf "$dir"/res/*-v31
        for f in "$dir"/res/values*/*.xml; do
            [ -f "$f" ] || continue
            sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
                   -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' "$f"
        done
        for f in "$dir"/res/layout*/*.xml; do
            [ -f "$f" ] || continue
            sed -i 's/"@id\//"@+id\//g' "$f"
        done
        RES="$RES -S $dir/res"
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES -I $FRAMEWORK \
    --extra-packages "${PACKAGES#:}" -F $T/resources.ap_ -J $T/generated-sources/r
