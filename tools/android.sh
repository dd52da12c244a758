#!/bin/sh
# Does the Android build steps that Maven has no plugin for.
#   main: unpacks the AARs in target/aars/main (classes into target/classes, res for aapt), then
#         lets Debian's aapt make R (the app's and each AAR's) and package resources, assets and
#         the binary manifest into target/emotrack2.ap_ for Robolectric.
#   test: unpacks the classes of the AARs in target/aars/test into target/test-classes.
set -eu
mode=$1
aars=target/aars/$mode
out=target/classes
[ "$mode" = test ] && out=target/test-classes
mkdir -p "$out"

res_args=""
packages=""
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ -d "$dir/res" ] && res_args="$res_args -S $dir/res"
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$pkg"
  fi
done

[ "$mode" = main ] || exit 0
mkdir -p target/generated-sources/r
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res_args -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/emotrack2.ap_ --extra-packages "$packages"
