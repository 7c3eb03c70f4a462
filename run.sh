#!/usr/bin/env bash
# bash run.sh test  - installs what the build needs from Debian when it is missing, builds, runs the tests
# bash run.sh start - the same install and build, then opens the app's screens and prints what they show
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

case "${1:-test}" in
  test) mvn -B test ;;
  start) mvn -B -q test-compile exec:java -Dexec.mainClass=com.qualetra.driver.Start -Dexec.classpathScope=test \
           -Drobolectric.usePreinstrumentedJars=false ;;
  *) echo "usage: bash run.sh [test|start]" >&2; exit 2 ;;
esac
