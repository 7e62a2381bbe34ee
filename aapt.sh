# Unpacks the AARs into target/classes and makes R with aapt.
set -e
mkdir -p target/classes target/generated-sources/r
for a in target/dependency/*.aar; do
  d=${a%.aar}
  mkdir -p $d && (cd $d && jar xf ../../../$a)
  if [ -f $d/classes.jar ]; then (cd target/classes && jar xf ../../$d/classes.jar); fi
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J target/generated-sources/r -F target/resources.ap_
