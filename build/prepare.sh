#!/usr/bin/env bash
# Gets the Android libraries ready for the Maven build (see README): copies the AARs and the jars they bring
# (build/aars.xml), merges their classes into target/android/android-libs.jar, and links the app's resources
# with each AAR's res/ through Debian's aapt into target/android/resources.ap_ and the R classes
# (target/android/gen). It also writes the Robolectric config that points at them.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${ANDROID_OUT:-$PWD/target/android}
rm -rf "$out" && mkdir -p "$out/libs" "$out/aar" "$out/classes" "$out/gen" "$out/config/com/android/tools"
mvn -q -f build/aars.xml dependency:copy-dependencies -DoutputDirectory="$out/libs"
res=() packages=()
for f in "$out"/libs/*; do
  case "$f" in
    *.aar)
      d="$out/aar/$(basename "$f" .aar)"
      mkdir -p "$d" && unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$out/classes"; fi
      done
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
      fi ;;
    *.jar) unzip -q -o "$f" -d "$out/classes" ;;
  esac
done
rm -f "$out/classes/META-INF/MANIFEST.MF"
(cd "$out/classes" && jar cf "$out/android-libs.jar" .)
extra=$(IFS=:; echo "com.base.library:${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$out/gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
cat > "$out/config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.elvefen.merchant
PROPS
