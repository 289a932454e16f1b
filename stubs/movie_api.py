"""Replacement for the movie API, which can't be reached from here: serves on localhost the four
paths that IListMovies calls, under /api/v2/, computing each answer from movies.json beside it.
Usage: python3 movie_api.py [port]"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlparse

MOVIES = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "movies.json")))


def listed(movie):
    return {k: v for k, v in movie.items() if k not in ("cast", "comments")}


def list_movies(q):
    found = [m for m in MOVIES if q.get("quality", "all") in ["all"] + m["qualities"]
             and m["rating"] >= float(q.get("minimum_rating", 0))
             and q.get("genre", "all").lower() in ["all"] + m["genres"]
             and q.get("query_term", "").lower() in m["title"].lower()]
    found.sort(key=lambda m: m[q.get("sort_by", "date_added")], reverse=q.get("order_by", "desc") == "desc")
    limit, page = int(q.get("limit", 20)), int(q.get("page", 1))
    return {"movie_count": len(found), "limit": limit, "page_number": page,
            "movies": [listed(m) for m in found[(page - 1) * limit:page * limit]]}


def suggestions(q, given):
    return {"movies": [listed(m) for m in MOVIES if m is not given and set(m["genres"]) & set(given["genres"])]}


def details(q, given):
    return {"movie": dict(listed(given), **({"cast": given["cast"]} if q.get("with_cast") == "true" else {}))}


def comments(q, given):
    return {"comments": given["comments"]}


PATHS = {"list_movies.json": list_movies, "movie_suggestions.json": suggestions,
         "movie_details.json": details, "movie_comments.json": comments}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        answer = PATHS.get(url.path.replace("/api/v2/", "", 1))
        if answer is None:
            return self.send_error(404)
        q = dict(parse_qsl(url.query))
        if answer is list_movies:
            data = answer(q)
        else:  # An unknown movie_id answers without a movie.
            given = next((m for m in MOVIES if str(m["id"]) == q.get("movie_id")), None)
            data = answer(q, given) if given else {}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"status": "ok", "data": data}).encode())


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8099), Handler).serve_forever()
