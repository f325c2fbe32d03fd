#!/bin/bash
# Runs Debian's aapt over src/main/res + the res folders of the served AARs, writes R.java
# (app package, --extra-packages, and every AAR's own package) and the resource APK that
# Robolectric loads (assets included); puts the AARs' classes.jar on the class path.
# Usage: aapt.sh <basedir> <build dir> <extra packages, colon separated, may be empty>
set -euo pipefail
base=$1; target=$2; extra=${3:-}
aars=$target/aar            # <scope>/<artifactId>.aar, copied there by maven-dependency-plugin
gen=$target/generated-sources/r
out=$target/aapt
rm -rf "$gen" "$out" "$target/aar-test-classes"
mkdir -p "$gen" "$out" "$target/classes" "$target/aar-test-classes"

pkg_of() {  # package attribute of an AndroidManifest.xml
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'
}

res_args=(-S "$base/src/main/res")
for scope_dir in "$aars"/*/; do
  scope=$(basename "$scope_dir")
  for file in "$scope_dir"*.aar; do
    [ -f "$file" ] || continue
    aar=$target/aar-unpacked/$scope/$(basename "$file" .aar)
    rm -rf "$aar"; mkdir -p "$aar"; unzip -qo "$file" -d "$aar"
    # test-only AARs go to a folder surefire adds, not target/test-classes (surefire scans that)
    if [ "$scope" = test ]; then dest=$target/aar-test-classes; else dest=$target/classes; fi
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest"
    for j in "$aar"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    [ "$scope" = test ] && continue
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
    p=$(pkg_of "$aar/AndroidManifest.xml")
    [ -n "$p" ] && extra="${extra:+$extra:}$p"
  done
done

app=$(pkg_of "$base/src/main/AndroidManifest.xml")
extra=$(tr ':' '\n' <<<"$extra" | awk -v app="$app" 'NF && $0 != app && !seen[$0]++' | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
