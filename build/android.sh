#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs (classes onto the class path, res/
# to aapt2), then compile and link all resources with aapt2 into target/resources.ap_ and R.java.
set -euo pipefail
framework=$1
t=target
rm -rf $t/aar/x $t/res $t/generated-sources/r
mkdir -p $t/aar/x $t/res $t/generated-sources/r $t/classes $t/test-classes

packages=()
for scope in main test; do
  for aar in $t/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/x/$name
    unzip -qo "$aar" -d "$dir"
    out=$t/classes; [ $scope = test ] && out=$t/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o $t/res/$name.zip
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      # androidx.cardview's R is committed with fixed ids (pinned below), so it is not generated.
      [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
    fi
  done
done
aapt2 compile --dir src/main/res -o $t/res/app.zip

# One stable id per resource of the committed androidx/cardview/R.java.
awk '/class [a-z]+ \{/ { type = $5 } /public static final int [A-Za-z_]+=0x/ && type != "styleable" {
  split($5, kv, "="); name = kv[1]; if (type == "style") gsub("_", ".", name)
  sub(";", "", kv[2]); print "com.braretra.siruacademia:" type "/" name " = " kv[2] }' \
  src/main/java/androidx/cardview/R.java > $t/stable-ids.txt

libs=()
for z in $t/res/*.zip; do [ "$z" != $t/res/app.zip ] && libs+=(-R "$z"); done
aapt2 link -o $t/resources.ap_ -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java $t/generated-sources/r --auto-add-overlay --stable-ids $t/stable-ids.txt \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${libs[@]}" $t/res/app.zip
