#!/bin/sh
# Builds the stand-in host and the mod, then starts the mod on it (see README). Options go to the launcher:
# --config-dir DIR, or --datagen OUTDIR to run the data generator instead.
set -e
cd "$(dirname "$0")"
mvn -q -B -Dstyle.color=never package dependency:build-classpath -DskipTests -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=compile
exec java -javaagent:stubs/target/seldenix-stubs-1.0.jar -cp "mod/target/classes:$(cat mod/target/classpath.txt)" net.fabricmc.loader.impl.Launcher "$@"
