#!/bin/bash
# Unpacks the AARs that Maven copied into $1 and puts their classes into $2. With $3 and $4 it also
# links the app's resources and assets against Debian's framework-res.apk: R for the app and for
# every library package goes to $3, the resource package (read by Robolectric) to $4.
set -e
aars=$1 classes=$2 rdir=$3 apk=$4
cd "$(dirname "$0")/.."
mkdir -p "$classes"
res=() packages=()
for aar in $(find "$aars" -name '*.aar' | sort); do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 does not take <id name="x"/> in values files.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
[ -z "$rdir" ] && exit 0
mkdir -p "$rdir" "$(dirname "$apk")"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$rdir" -F "$apk" --extra-packages "$extra"
