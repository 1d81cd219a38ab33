#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes), links the
# app's and the libraries' resources with Debian's aapt, writes the R classes and tells Robolectric
# where the linked resources are.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=""
for f in $T/aar/*.aar; do
    d=${f%.aar}
    if [ ! -d "$d" ]; then
        unzip -qo "$f" -d "$d"
        unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
        if [ -d "$d/res" ]; then
            # This aapt is older than the libraries: rewrite what it can't read.
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
                -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
            find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
        fi
    fi
    [ -d "$d/res" ] && RES="$RES -S $d/res"
done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -J $T/generated-sources/r -F $T/resources.ap_
# One full R for the app; each library's R only extends its nested classes, whose static fields
# resolve through the superclass.
APP_R=$T/generated-sources/r/com/sysalio/cartoon/R.java
sed -i 's/public static final class/public static class/' $APP_R
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' $APP_R)
for m in $T/aar/*/AndroidManifest.xml; do
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1)
    dir=$T/generated-sources/r/$(echo "$p" | tr . /)
    [ -f "$dir/R.java" ] && continue
    mkdir -p "$dir"
    { echo "package $p;"; echo "public final class R {"
      for t in $TYPES; do echo "    public static final class $t extends com.sysalio.cartoon.R.$t {}"; done
      echo "}"; } > "$dir/R.java"
done
{ echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$PWD/$T/resources.ap_"
  echo "android_custom_package=com.sysalio.cartoon"; } > $T/test-classes/com/android/tools/test_config.properties
