#!/bin/sh
# Unpacks each AAR (its classes go into target/classes), then builds R.java for the app, the mvp
# lib and each AAR's package, and the resource table Robolectric reads.
set -e
cd "$(dirname "$0")"
t=$PWD/target; res=""; pkgs="com.normero.mvp.lib"
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for f in $t/aars/*.aar; do
  d=$t/aar/$(basename $f .aar); mkdir -p $d
  (cd $d && jar xf $f classes.jar res AndroidManifest.xml 2>/dev/null || true)
  [ -f $d/classes.jar ] && (cd $t/classes && jar xf $d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf $t/classes/META-INF
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
P
