#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): unpacks the served AARs that Maven copied to target/aar-files,
# puts their classes on the compile and test classpath (target/classes, target/test-classes for test-only ones),
# makes R for the app, for its own R packages and for every library package, and the resource table with one
# Debian aapt run, and writes Robolectric's test_config.properties for this checkout.
# Usage: tools/prepare-android.sh <project dir> <own R packages, colon separated>
set -euo pipefail
base="$1"; own="$2"; target="$base/target"; gen="$target/generated-sources/r"
unpack() { # <aar> <dir> <classes dir>
  [ -d "$2" ] && return 0
  mkdir -p "$2.tmp" "$3"; (cd "$2.tmp" && jar xf "$1"); mv "$2.tmp" "$2"
  if [ -f "$2/classes.jar" ]; then (cd "$3" && jar xf "$2/classes.jar"); fi
}
for f in "$target"/aar-files/*.aar; do unpack "$f" "$target/aar/$(basename "$f" .aar)" "$target/classes"; done
for f in "$target"/aar-test-files/*.aar; do unpack "$f" "$target/aar-test/$(basename "$f" .aar)" "$target/test-classes"; done
rm -rf "$target/classes/META-INF"
res=(); pkgs=()
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  [ -s "$aar/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
mkdir -p "$gen" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):$own"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.tortevo.mobile
PROPS
