#!/bin/bash
# Starts the movie API replacement of stubs/, then the app against it under Robolectric.
cd "$(dirname "$0")"
python3 stubs/movie_api.py 8099 &
trap 'kill $!' EXIT
mvn -B -q test -Dtest=HomeLauncher -Dapi=http://localhost:8099/api/v2/
