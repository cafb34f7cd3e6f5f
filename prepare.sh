# Run by Maven in generate-sources: lays out the sources to compile, unpacks the AARs and makes R
# and the resource APK with aapt.
set -e
T=target; mkdir -p $T/generated-sources/r
# Sources: src/main/java and stubs/.
rm -rf $T/src; mkdir -p $T/src
cp -rs "$PWD/src/main/java/." "$PWD/stubs/." $T/src/
S=""; P=""
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res/values ] && sed -i 's|<id name=|<item type="id" name=|g' $d/res/values/*.xml
  [ -d $d/res ] && find $d/res -name "*.xml" -path "*layout*" -exec sed -i "s|\"@id/|\"@+id/|g" {} +
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${P#:}
