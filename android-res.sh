#!/bin/bash
# Puts the AARs that maven-dependency-plugin copied to target/aar on the class path (their
# classes.jar, unzipped into target/classes) and links their resources with the app's own with
# Debian's aapt2: R for the app and each library package, and the resource apk that Robolectric
# loads through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/res-flat $T/generated-sources/r
mkdir -p $T/classes $T/res-flat $T/generated-sources/r
links=() packages=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p $T/aar/$name
    unzip -qo "$aar" -d $T/aar/$name
    [ -f $T/aar/$name/classes.jar ] && unzip -qo $T/aar/$name/classes.jar -d $T/classes
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$name/AndroidManifest.xml | head -1)")
    if [ -d $T/aar/$name/res ] && [ -n "$(ls -A $T/aar/$name/res)" ]; then
        aapt2 compile --dir $T/aar/$name/res -o $T/res-flat/$name.zip
        links+=(-R $T/res-flat/$name.zip)
    fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" -R $T/res-flat/app.zip \
    --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -o $T/resources.apk
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.Telsalor.railway
EOF
