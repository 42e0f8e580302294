#!/usr/bin/env bash
# Run by Maven in generate-sources. Puts the classes of the AARs that copy-dependencies left in
# target/aar (and target/aar-test) on the class paths, then compiles src/main/res with every
# AAR's res through Debian's aapt into R (the app's package and each library's) and resources.ap_.
set -euo pipefail
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name="x"/>; the older form means the same.
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$t"/aar-test/*.aar; do
  unzip -p "$aar" classes.jar > "$t/aar-test.jar"
  unzip -qo "$t/aar-test.jar" -d "$t/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_"
