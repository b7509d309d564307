#!/usr/bin/env bash
# Writes the ARouter route groups (and the root) from the @Route classes by running arouter-compiler 1.5.2 once over the @Route classes that
# pom.xml builds. The build itself runs no annotation processor.
# Use: bash tools/routes.sh            (prints the groups it wrote)
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/processors.cp ] || mvn -q -B -f tools/processors/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/processors.cp"
[ -f target/compile.cp ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$PWD/target/compile.cp"
files=$(python3 - <<'PY'
import os,re,fnmatch
pom=open('pom.xml').read()
ex=re.findall(r'<exclude>([^<]+)</exclude>',pom.split('maven-compiler-plugin')[1].split('</configuration>')[0])
def excluded(rel):
    for p in ex:
        rx='^'+re.escape(p).replace(r'\*\*/','(.*/)?').replace(r'\*\*','.*').replace(r'\*','[^/]*')+'$'
        if re.match(rx,rel): return True
    return False
root='src/main/java/'
for dp,dn,fn in os.walk(root):
    for f in fn:
        p=os.path.join(dp,f); rel=p[len(root):]
        if f.endswith('.java') and not excluded(rel) and '@Route(' in open(p,encoding='utf-8',errors='ignore').read():
            print(p)
PY
)
out=target/routes; rm -rf "$out" target/routes-classes; mkdir -p "$out" target/routes-classes
javac -nowarn -encoding UTF-8 -proc:only -implicit:none -AAROUTER_MODULE_NAME=app \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor -processorpath "$(cat target/processors.cp)" \
  -cp "target/classes:$(cat target/compile.cp)" \
  -sourcepath src/main/java:stubs/src/main/java:target/generated-sources/r \
  -s "$out" -d target/routes-classes $files >target/routes.log 2>&1 || true
dst=src/main/java/com/alibaba/android/arouter/routes
# in the style of the first commit's groups
sed -i -e 's/, -2147483648));/, Integer.MIN_VALUE));/' -e '/^import java\.lang\./d' -e 's/^import java\.util\.Map;$/\nimport java.util.Map;/' "$out"/com/alibaba/android/arouter/routes/*.java
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
for f in "$out"/com/alibaba/android/arouter/routes/ARouter\$\${Group,Root}\$\$*.java; do
  [ -f "$f" ] || continue
  name=$(basename "$f")
  # a group or root that the first commit holds is rewritten only where every one of its lines stays
  if git cat-file -e "$first:$dst/$name" 2>/dev/null; then
    missing=$(git show "$first:$dst/$name" | grep -vxF -f "$f" | grep -c . || true)
    if [ "$missing" != 0 ]; then echo "kept $dst/$name ($missing of its lines would go)"; continue; fi
  fi
  cmp -s "$f" "$dst/$name" || { cp "$f" "$dst/"; echo "wrote $dst/$name"; }
done
