#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, runs aapt over the app's
# and the libraries' resources, and writes com.dalroren.xl.R plus one R per library package.
set -euo pipefail
base=$1
t=$base/target
gen=$t/generated-sources/r
work=$t/aar-unpacked
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen" "$work"
mkdir -p "$gen" "$work" "$t/classes" "$t/test-classes"

libres=()
libpkgs=()
for scope in compile test provided runtime; do
  [ -d "$t/aars/$scope" ] || continue
  dest=$t/classes
  [ "$scope" = test ] && dest=$t/test-classes
  for aar in "$t/aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    d=$work/$name
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    if [ "$scope" != test ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # forms that Debian's aapt v1 rejects
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      # aapt v1 wants an id declared before a layout refers to it
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      # support-compat is here for its classes only; androidx.core carries its resources
      case $name in com.android.support.*) ;; *) libres+=(-S "$d/res") ;; esac
    fi
    if [ "$scope" != test ] && [ -f "$d/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && libpkgs+=("$pkg")
    fi
  done
done

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${libres[@]}" \
  -J "$gen" -F "$t/resources.ap_"

appr=$gen/com/dalroren/xl/R.java
# nested classes stay open so that each library's R can extend them
sed -i 's/public static final class/public static class/' "$appr"
kinds=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$appr")
for pkg in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  [ "$pkg" = com.dalroren.xl ] && continue
  dir=$gen/$(echo "$pkg" | tr . /)
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.dalroren.xl.R.$k {}"; done
    echo "}"
  } > "$dir/R.java"
done
