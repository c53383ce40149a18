#!/usr/bin/env python3
"""Stand-in for the course API server and Vimeo's video API, on localhost:8080 (or the port given first): serves
each user's units, videos and documents in courses.json by token, and a video's renditions to its owner's bearer."""
import json
import re
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

USERS = json.loads((Path(__file__).parent / "courses.json").read_text())


def msg(status, message):
    return {"status": status, "message": message, "run_status": status}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        user = USERS.get(parse_qs(url.query).get("token", [""])[0])
        video = re.fullmatch(r"/videos/(\w+)", url.path)
        if url.path in ("/mobile-app-view-video", "/mobile-app-view-file") and not user:
            self.send(200, {"msg": msg(0, "This token is refused.")})
        elif url.path == "/mobile-app-view-video":
            units = [{"unitName": unit["unitName"], "videos": [{"title": v["title"], "provider": v["provider"],
                      "url": f"http://{self.headers['Host']}/videos/{v['id']}"} for v in unit["videos"]]} for unit in user["units"]]
            self.send(200, {"msg": msg(1, "Videos"), "data": units, "token": user["vimeoToken"]})
        elif url.path == "/mobile-app-view-file":
            self.send(200, {"msg": msg(1, "Documents"), "data": user["documents"]})
        elif video:
            owners = [u for u in USERS.values() if self.headers.get("Authorization") == "Bearer " + u["vimeoToken"]]
            files = [v["files"] for u in owners for unit in u["units"] for v in unit["videos"] if v["id"] == video[1]]
            if not owners:
                self.send(401, {"error": "unauthorized"})
            elif not files:
                self.send(404, {"error": "not found"})
            else:
                self.send(200, {"files": files[0]})
        else:
            self.send(404, {"error": "not found"})

    def send(self, status, body):
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


HTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
