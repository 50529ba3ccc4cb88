#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): puts each AAR's classes on the class path
# (unzipped into the classes folder), links the resources with aapt (R classes for the app's
# packages and every AAR's package, and the resource package that Robolectric loads).
set -euo pipefail
B=$1; FW=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$B/aars" "$B/lib-classes" "$B/gen-r" "$B/android/com/android/tools"
# A changed set of AARs (a version bumped, a library added or dropped) is unpacked again from scratch.
stamp=$(cd "$B/aar-files" && cksum *.aar)
if [ "$stamp" != "$(cat "$B/aars.stamp" 2>/dev/null)" ]; then
  rm -rf "$B/aars" "$B/lib-classes"
  mkdir -p "$B/aars" "$B/lib-classes"
  echo "$stamp" > "$B/aars.stamp"
fi
pkgs="com.obnetix.sdk.main:id.melsano.core:id.melsano.openingaccount"
res=(-S "$ROOT/src/main/res")
for f in "$B"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$B/aars/$n" ]; then
    unzip -qo "$f" -d "$B/aars/$n"
    # aapt 1 reads ids declared as <item type="id">, not the newer <id> tag
    find "$B/aars/$n" -path '*/res/values*' -name '*.xml' -exec \
      sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
  fi
done
for d in "$B"/aars/*/; do
  if [ ! -f "$d/.unzipped" ]; then
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$B/lib-classes" -x 'META-INF/*'
      # Kotlin finds an AAR's top-level functions (bundleOf, viewModels...) through its .kotlin_module
      [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$B/lib-classes" 2>/dev/null || true; }
    done
    touch "$d/.unzipped"
  fi
  # test-only AARs (androidx.test) stay off the app's resources
  case "$d" in */monitor/|*/tracing/|*/espresso-idling-resource/) continue;; esac
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
# Each build starts from the libraries' classes alone, so that no class of a file taken out of
# the build stays on the class path.
rm -rf "$B/classes"
cp -al "$B/lib-classes" "$B/classes"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$FW" -J "$B/gen-r" --extra-packages "$pkgs" -F "$B/android/resources.ap_"
cat > "$B/android/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/android/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml

android_custom_package=id.melsano
PROPS
