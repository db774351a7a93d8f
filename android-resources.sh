#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of the AARs that target/aar-files holds into
# target/classes, and runs Debian's aapt over the app's and the AARs' resources, which makes R.java
# in target/generated-sources/r and the resources.ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/generated-sources/r $t/android-res
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/android $t/android-res/values $t/android-res/layout
res=() pkgs=()
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  # The support library's resources clash with androidx's: its code gets the two it needs below.
  case "$f" in *com.android.support.*) continue ;; esac
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
rm -rf $t/classes/META-INF
find $t/classes -exec touch {} +
unzip -qo -j $t/aar-files/com.android.support.appcompat-v7.aar res/layout/tooltip.xml -d $t/android-res/layout
cat > $t/android-res/values/support.xml <<'EOF'
<resources><bool name="abc_config_showMenuShortcutsWhenKeyboardPresent">false</bool></resources>
EOF
# An R class for each library package whose code reads one.
extra=()
for p in "${pkgs[@]}"; do
  if grep -rqaF "${p//.//}/R\$" $t/classes; then extra+=("$p"); fi
done
cp src/main/AndroidManifest.xml $t/android/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res -S $t/android-res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -J $t/generated-sources/r -F $t/android/resources.ap_
