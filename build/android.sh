#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run from the pom in generate-sources:
# unpacks the AARs that maven-dependency-plugin copied (their classes go on the class path),
# links the manifest, resources and assets of the app and of every AAR with Debian's aapt into
# target/resources.apk (read by Robolectric), compiles the libraries' R classes, and builds the
# native decode table with gcc.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar-x" "$T/r"
mkdir -p "$T/aar-x" "$T/r" "$T/classes" "$T/test-classes" "$T/native"

res=() assets=() packages=()
for aar in "$T"/aar/*.aar "$T"/test-aar/*.aar; do
    dir="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    case "$aar" in "$T"/test-aar/*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$out" -x 'META-INF/*'
    done
    [ "$out" = "$T/classes" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay -I "$FRAMEWORK" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets "${assets[@]}" \
    --custom-package com.aries.software.dmv \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/r" -F "$T/resources.apk"
# The app's R is the committed one; aapt's copy of it would clash.
rm "$T/r/com/aries/software/dmv/R.java"
"$JAVA_HOME/bin/javac" -nowarn -d "$T/classes" $(find "$T/r" -name R.java)

gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$T/native/libdecode-factor-jni.so" src/main/c/decode-factor-jni.c

# Robolectric finds the manifest, the resource apk and the R package through this file.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.aries.software.dmv
PROPS
