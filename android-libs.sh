#!/usr/bin/env bash
# Run by Maven. The AARs' POMs name their AAR dependencies without a type, so Maven can't resolve them:
# the closure (aar unless marked jar) is fetched from Maven Central into ~/.m2 and unpacked into
# target/classes; one aapt run over all res makes every R and target/app.ap_ (loaded by Robolectric).
set -e
shopt -s nullglob
cd "$(dirname "$0")"
libs="androidx.activity:activity:1.2.4 androidx.annotation:annotation:1.2.0:jar
androidx.annotation:annotation-experimental:1.0.0 androidx.appcompat:appcompat:1.3.1
androidx.appcompat:appcompat-resources:1.3.1 androidx.arch.core:core-common:2.1.0:jar
androidx.arch.core:core-runtime:2.1.0 androidx.cardview:cardview:1.0.0 androidx.collection:collection:1.1.0:jar
androidx.constraintlayout:constraintlayout:2.1.0 androidx.constraintlayout:constraintlayout-core:1.0.0:jar
androidx.coordinatorlayout:coordinatorlayout:1.1.0 androidx.core:core:1.5.0 androidx.cursoradapter:cursoradapter:1.0.0
androidx.customview:customview:1.0.0 androidx.documentfile:documentfile:1.0.0 androidx.drawerlayout:drawerlayout:1.0.0
androidx.dynamicanimation:dynamicanimation:1.0.0 androidx.fragment:fragment:1.3.6 androidx.interpolator:interpolator:1.0.0
androidx.legacy:legacy-support-core-utils:1.0.0 androidx.lifecycle:lifecycle-common:2.3.1:jar
androidx.lifecycle:lifecycle-livedata:2.0.0 androidx.lifecycle:lifecycle-livedata-core:2.3.1
androidx.lifecycle:lifecycle-runtime:2.3.1 androidx.lifecycle:lifecycle-viewmodel:2.3.1
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.3.1 androidx.loader:loader:1.0.0
androidx.localbroadcastmanager:localbroadcastmanager:1.0.0 androidx.print:print:1.0.0
androidx.recyclerview:recyclerview:1.1.0 androidx.savedstate:savedstate:1.1.0
androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.tracing:tracing:1.0.0 androidx.transition:transition:1.2.0
androidx.vectordrawable:vectordrawable:1.1.0 androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.versionedparcelable:versionedparcelable:1.1.1 androidx.viewpager:viewpager:1.0.0
androidx.viewpager2:viewpager2:1.0.0 com.google.android.material:material:1.4.0 com.jakewharton:butterknife:10.2.3
com.jakewharton:butterknife-annotations:10.2.3:jar com.jakewharton:butterknife-runtime:10.2.3 com.qmuiteam:qmui:2.0.1
androidx.test:monitor:1.8.0"
rm -rf target/aar target/gen
mkdir -p target/aar target/gen target/classes
res=() pkgs=()
for lib in $libs; do
  IFS=: read -r g a v t <<< "$lib"
  t=${t:-aar} p=${g//.//}/$a/$v/$a-$v.$t
  f=~/.m2/repository/$p
  [ -s "$f" ] || curl -sSfL --create-dirs -o "$f" "https://repo.maven.apache.org/maven2/$p"
  if [ "$t" = jar ]; then unzip -qo "$f" -d target/classes; continue; fi
  d=target/aar/$a
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d target/classes; done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects three AAPT2-era forms in these res files.
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' -e 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/gen -F target/app.ap_
javac -nowarn -d target/classes $(find target/gen -name R.java)
