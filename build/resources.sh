#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, builds the bundled question database from
# its SQL text and runs aapt over the app's and the AARs' resources (R.java and resources.ap_).
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/assets
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/assets
sqlite3 $T/assets/cdl.sqlite < src/main/sql/cdl.sql
RES=""
PKGS=""
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d $T/aar-x/$name
  if [ -f $T/aar-x/$name/classes.jar ]; then
    unzip -q -o $T/aar-x/$name/classes.jar -d $T/classes
  fi
  if [ -d $T/aar-x/$name/res ] && [ -n "$(ls -A $T/aar-x/$name/res)" ]; then
    RES="$RES -S $T/aar-x/$name/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar-x/$name/AndroidManifest.xml | head -n 1)
    PKGS="$PKGS${PKGS:+:}$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$PKGS" -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
