#!/bin/bash
# Android build steps that Maven has no plugin for, run by pom.xml after it copies the app's AARs into
# target/aar and the tests' into target/aar-test: each AAR's classes go to the class folders, Debian's aapt
# makes R and target/resources.ap_ from the app's and the AARs' resources, and gcc builds ItemView's native
# library into target/native. Argument: the home of the JDK that runs the build (for the JNI headers).
set -e
jdk=$1
mkdir -p target/classes target/test-classes target/generated-sources/r target/native
for file in target/aar-test/*.aar; do
  unzip -qo "$file" classes.jar -d "${file%.aar}" && unzip -qo "${file%.aar}/classes.jar" -d target/test-classes
done
res=() packages=()
for file in target/aar/*.aar; do
  dir=${file%.aar}
  [ "$dir" -nt "$file" ] || { rm -rf "$dir"; unzip -qo "$file" -d "$dir"; }
  unzip -qo "$dir/classes.jar" -d target/classes
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # aapt 1 reads neither <id name=.../> nor format= on android: attributes in styleables, and wants @+id/ in layouts
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r --extra-packages "$extra" \
  -F target/resources.ap_
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libitemview.so src/main/c/itemview.c
