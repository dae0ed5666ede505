#!/bin/bash
# Maven runs this in generate-sources (see pom.xml). It stands in for the Android Gradle plugin:
# - unpacks the AARs that dependency:copy-dependencies put in target/aars and puts their classes
#   on the class path (target/classes; Maven puts no AAR there by itself);
# - makes the asset superele.dat from src/main/sql/superele.sql with sqlite3;
# - runs Debian's aapt on the app's and the AARs' resources, making the R classes
#   (target/generated-sources/r) and target/resources.ap_, which Robolectric loads
#   (src/test/resources/com/android/tools/test_config.properties).
# Its argument is the build directory (Maven's project.build.directory), target by default.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf $T/aar $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/assets $T/generated-sources/r
cp -r src/main/assets/. $T/assets/
sqlite3 $T/assets/superele.dat < src/main/sql/superele.sql

res=()
pkgs=()
for aar in $T/aars/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $T/classes; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"); fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
