package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.ShowcaseServer.fail;
import static server.ShowcaseServer.ok;

/** Detail pages anyone may open: a video, an image-text, an album, an institution and its tabs, a member's page; and their comments. */
final class Detail {

    private Detail() {
    }

    static final String APP = Content.APP;

    static void register(ShowcaseServer srv) {
        // ------------------------------------------------------------ videos
        srv.route(APP + "video/queryByIdMallGoods.do", r -> {
            Model.Video v = video(r.state, r.has("mgooId") ? r.get("mgooId") : r.get("mgooVId"));
            if (v == null) return fail("该视频不存在");
            String vid = r.get("mgooVId");
            if (episode(v, vid) == null) vid = v.mallGoodsVideos.isEmpty() ? "" : v.mallGoodsVideos.get(0).videoId;
            r.state.visit(r.get("museId"), v);
            JsonObject good = Content.work(r.state, v);
            Model.User author = r.state.user(v.memberId);
            J.put(good, "memberUser", author == null ? null : J.obj("museId", author.museId, "museImage", author.museImage,
                    "museNickName", author.museNickName));
            Model.Org org = r.state.org(v.orgId);
            if (org != null) J.put(good, "organization", J.obj("orgId", org.orgId, "orgLogo", org.orgLogo, "orgMuseId", org.orgMuseId,
                    "orgName", org.orgName));
            J.put(good, "mallGoodsVideos", J.list(v.mallGoodsVideos, e -> J.obj("id", v.mgooId, "videoId", e.videoId,
                    "videoName", e.videoName, "videoUrl", e.videoUrl, "videoAppUrl", e.videoAppUrl, "videoSeries", e.videoSeries,
                    "videoCreatetime", v.mgooCreate)));
            return ok(J.obj("mallGood", good,
                    "mallGoodsAdvertisment", r.state.data.videoAd.mgadId.isEmpty() ? null : r.state.data.videoAd,
                    "goodsVideo", J.list(v.mallGoodsVideos, e -> J.obj("videoId", e.videoId, "mgooId", v.mgooId,
                            "video", e.videoUrl, "videoApp", e.videoAppUrl, "videoSeries", e.videoSeries)),
                    "videoId", vid,
                    "isLikes", r.state.flag("like:video:" + r.get("museId") + ":" + v.mgooId),
                    "isCollect", r.state.flag("coll:video:" + r.get("museId") + ":" + v.mgooId),
                    "isFollow", r.state.flag("follow:" + r.get("museId") + ":" + (org != null ? org.orgMuseId : v.memberId)),
                    "shareUrl", "share/video/"));
        });
        srv.route(APP + "video/queryRelatedMallGoods.do", r -> {
            Model.Video v = video(r.state, r.get("mgooId"));
            if (v == null) return fail("该视频不存在");
            Model.Type t = State.byId(r.state.data.videoTypes, v.mgooTypeId);
            String family = t == null || t.mallGoodsPraId.equals("0") ? v.mgooTypeId : t.mallGoodsPraId;
            List<Model.Work> l = State.where(r.state.section("video", "3"),
                    w -> w != v && r.state.ofType(r.state.data.videoTypes, w.type(), family));
            return ok(Content.first(r, l, 6));
        });
        srv.route(APP + "video/videoCommetPage.do", r -> {
            Model.Video v = video(r.state, r.get("mgooVId"));
            List<Model.Comment> l = v == null ? List.of() : r.state.commentsOn("video", v.mgooId);
            return ok(r.page(J.map(l, c -> {
                JsonObject o = Content.brief(r.state.user(c.museId));
                J.put(o, "museNmae", o.get("museNickName").getAsString());
                return J.put(J.put(J.put(o, "vcomId", c.id), "vcomContent", c.content), "vcomAt", c.time);
            }), "rows"));
        });

        // ------------------------------------------------------------ image-texts
        srv.route(APP + "imageText/queryByIdImageText.do", r -> {
            Model.ImageText t = State.byId(r.state.data.imageTexts, r.get("imgId"));
            if (t == null) return fail("该图文不存在");
            r.state.visit(r.get("museId"), t);
            String me = r.get("museId");
            return ok(J.obj("imageText", Content.work(r.state, t),
                    "museId", t.imgMemberId, "name", Content.authorName(r.state, t), "logo", Content.authorImage(r.state, t),
                    "orgId", t.imgOrgId.isEmpty() ? "0" : t.imgOrgId, "createTime", t.imgCreateTime,
                    "isLikes", r.state.flag("like:imageText:" + me + ":" + t.imgId),
                    "isCollect", r.state.flag("coll:imageText:" + me + ":" + t.imgId),
                    "isFollow", r.state.flag("follow:" + me + ":" + t.imgMemberId),
                    "shareUrl", "share/imageText/"));
        });
        srv.route(APP + "imageText/ImageTextCommetPage.do", r -> ok(r.page(J.map(r.state.commentsOn("imageText", r.get("imgId")),
                c -> J.obj("imgtcId", c.id, "imgtcContent", c.content, "imgtcAt", c.time, "memberUser", Content.brief(r.state.user(c.museId))
                )), "source")));

        // ------------------------------------------------------------ albums
        srv.route(APP + "Photo/getPhotoDetileById.do", r -> {
            Model.Photo p = State.byId(r.state.data.photos, r.get("photoId"));
            if (p == null) return fail("该相册不存在");
            r.state.visit(r.get("museId"), p);
            String me = r.get("museId");
            JsonObject photo = Content.work(r.state, p);
            return ok(J.obj("photo", photo, "photoStruts", p.photoStruts, "orgId", p.orgId, "orgMuseId", p.museId,
                    "name", Content.authorName(r.state, p), "image", Content.authorImage(r.state, p), "creatTime", p.photoCreateTime,
                    "isLike", r.state.flag("like:photo:" + me + ":" + p.photoId),
                    "isCollect", r.state.flag("coll:photo:" + me + ":" + p.photoId),
                    "isFollow", r.state.flag("follow:" + me + ":" + p.museId),
                    "shareUrl", "share/photo/"));
        });
        srv.route(APP + "Photo/getPhotoCommentById.do", r -> ok(r.page(J.map(r.state.commentsOn("photo", r.get("photoId")), c -> {
            Model.User u = r.state.user(c.museId);
            return J.obj("pc", J.obj("pcomId", c.id, "pcomContent", c.content, "pcomAt", c.time, "pconMuseId", c.museId),
                    "useName", u == null ? "" : u.museNickName, "userLogo", u == null ? "" : u.museImage,
                    "museIsOrg", u == null ? "0" : u.museIsOrg, "museOrgId", u == null ? "" : u.museOrgId);
        }), "rows")));
        srv.route(APP + "Photo/getPhotosById.do", r -> {
            Model.Photo p = State.byId(r.state.data.photos, r.get("photoId"));
            if (p == null) return fail("该相册不存在");
            java.util.Map<String, Object> m = r.page(Content.groups(p), "images");
            List<Object> flat = new ArrayList<>();
            for (Object g : (List<?>) m.get("images")) ((JsonObject) g).getAsJsonArray("list").forEach(flat::add);
            m.put("photosList", flat);
            m.put("title", p.photoName);
            return ok(m);
        });
        srv.route(APP + "Photo/getPhotosPage.do", r -> {
            List<Model.Picture> l = new ArrayList<>();
            for (Model.Photo p : r.state.data.photos) for (Model.Picture x : p.pictures) if (x.photosId.equals(r.get("photosId"))) l.add(x);
            return ok(r.page(l, "source"));
        });

        // ------------------------------------------------------------ institutions
        srv.route(APP + "Organization/getOrganizationDetil.do", r -> {
            Model.Org o = r.state.org(r.get("orgId"));
            if (o == null) return fail("该机构不存在");
            String me = r.get("museId");
            r.state.visit(me, o);
            return ok(J.obj("orgnazition", Content.work(r.state, o),
                    "IsMine", o.orgMuseId.equals(me) ? "1" : "0", "isVote", State.where(r.state.data.votes, v -> v.orgId.equals(o.orgId)).isEmpty() ? "0" : "1",
                    "isLikes", r.state.flag("like:org:" + me + ":" + o.orgId),
                    "isCollect", r.state.flag("coll:org:" + me + ":" + o.orgId),
                    "isFollow", r.state.flag("follow:" + me + ":" + o.orgMuseId),
                    "omLikeCount", r.state.likes(o),
                    "omFollowCount", String.valueOf(r.state.count("follow:", ":" + o.orgMuseId)),
                    "ovmCount", String.valueOf(visitors(r.state, "org", o.orgId).size()),
                    "shareUrl", "share/org/"));
        });
        srv.route(APP + "Organization/getOrgImageText.do", r -> orgGroups(r, "imageText", "图文",
                (w, o) -> J.obj("imgId", w.id(), "title", w.title(), "imgImage", w.image(), "createTime", w.created(),
                        "pageView", String.valueOf(w.views()), "remark", w.text())));
        srv.route(APP + "Organization/getOrgVideo.do", r -> orgGroups(r, "video", "视频",
                (w, o) -> J.obj("mgId", w.id(), "title", w.title(), "imgImage", w.image(), "createTime", w.created(),
                        "pageView", String.valueOf(w.views()), "remark", w.text())));
        srv.route(APP + "Organization/getOrgPhoto.do", r -> orgGroups(r, "photo", "相册",
                (w, o) -> J.obj("phId", w.id(), "title", w.title(), "imgImage", w.image(), "createTime", w.created(),
                        "pageView", String.valueOf(w.views()), "remark", w.text())));
        srv.route(APP + "Organization/getOrgTrendsMuseByOrgId.do", r -> ok(r.page(Content.works(r, orgWorks(r, "imageText")), "rows")));
        srv.route(APP + "Organization/getmallGoodsByOrgId.do", r -> ok(r.page(Content.works(r, orgWorks(r, "video")), "rows")));
        srv.route(APP + "Organization/getPhotoByOrgId.do", r -> ok(r.page(Content.works(r, orgWorks(r, "photo")), "rows")));
        srv.route(APP + "Organization/getMuseOrgLeaveByOrgId.do", r -> ok(r.page(leaves(r.state, "org", r.get("orgId")), "rows")));
        srv.route(APP + "Organization/getOrgVisitionMuseByOrgId.do", r -> ok(r.page(J.map(visitors(r.state, "org", r.get("orgId")), v -> {
            JsonObject o = people(r.state, r.state.user(v.museId));
            return J.put(o, "orgVisitorMuse", J.obj("vrId", v.id, "vrTime", v.time, "vrMuseId", v.museId, "vrOrgId", v.targetId));
        }), "rows")));
        srv.route(APP + "Organization/getFollowUserList.do", r -> {
            Model.Org o = r.state.org(r.get("orgId"));
            String owner = o == null ? "" : o.orgMuseId;
            return ok(r.page(J.map(Social.follows(r.state, owner), f -> J.put(people(r.state, r.state.user(f)), "orgFollow",
                    follow(r.state, owner, f))), "rows"));
        });
        srv.route(APP + "Organization/getFollowUserFSList.do", r -> {
            Model.Org o = r.state.org(r.get("orgId"));
            String owner = o == null ? "" : o.orgMuseId;
            return ok(r.page(J.map(Social.fans(r.state, owner), f -> J.put(people(r.state, r.state.user(f)), "followUser",
                    follow(r.state, f, owner))), "rows"));
        });

        // ------------------------------------------------------------ a member's page (hyUserId the member, museId the viewer)
        srv.route(APP + "PersCenter/persCenterInfo.do", r -> {
            Model.User u = r.state.user(r.get("hyUserId"));
            if (u == null) return fail("该用户不存在");
            String me = r.get("museId");
            if (!me.equals(u.museId)) r.state.visit(me, "person", u.museId);
            JsonObject user = J.of(u);
            for (String k : new String[]{"museUserName", "musePhone", "museEpurse"}) user.remove(k);
            J.put(user, "age", age(u.museBirthday));
            J.put(user, "address", u.museAddress);
            return ok(J.obj("user", user,
                    "fwNum", String.valueOf(visitors(r.state, "person", u.museId).size()),
                    "gzNum", String.valueOf(r.state.count("follow:", ":" + u.museId)),
                    "dzNum", String.valueOf(r.state.count("like:person:", ":" + u.museId)),
                    "isGz", r.state.flag("follow:" + me + ":" + u.museId),
                    "isDz", r.state.flag("like:person:" + me + ":" + u.museId),
                    "isSc", r.state.flag("coll:person:" + me + ":" + u.museId),
                    "shareUrl", "share/person/"));
        });
        srv.route(APP + "PersCenter/persMessage.do", r -> ok(r.page(leaves(r.state, "person", r.get("hyUserId")), "source")));
        srv.route(APP + "PersCenter/persDynamic.do", r -> ok(r.page(Content.works(r, ownWorks(r.state, "imageText", whose(r))), "source")));
        srv.route(APP + "PersCenter/persVideo.do", r -> ok(r.page(Content.works(r, ownWorks(r.state, "video", whose(r))), "rows")));
        srv.route(APP + "PersCenter/persPhoto.do", r -> ok(r.page(Content.works(r, ownWorks(r.state, "photo", whose(r))), "source")));
    }

    // ---------------------------------------------------------------- helpers

    /** A video by its id or by one of its episodes' ids (the app sends either as mgooVId). */
    static Model.Video video(State s, String id) {
        for (Model.Video v : s.data.videos) if (v.mgooId.equals(id) || episode(v, id) != null) return v;
        return null;
    }

    static Model.Episode episode(Model.Video v, String id) {
        for (Model.Episode e : v.mallGoodsVideos) if (e.videoId.equals(id)) return e;
        return null;
    }

    /** Pinned first, then newest. */
    static final Comparator<Model.Work> PINNED = Comparator.comparingLong(Model.Work::pinned).reversed()
            .thenComparing(Comparator.comparing(Model.Work::created).reversed());

    /** The member whose works a list shows: hyUserId, or (my works send it empty) the caller. */
    static String whose(Req r) {
        return r.has("hyUserId") ? r.get("hyUserId") : r.get("museId");
    }

    /** A member's own works. */
    static List<Model.Work> ownWorks(State s, String kind, String museId) {
        List<Model.Work> l = State.where(new ArrayList<Model.Work>(s.works(kind)), w -> w.owner().equals(museId));
        l.sort(PINNED);
        return l;
    }

    /** An institution's works: choose "1" its own (自属), "2" its members' (他属). */
    static List<Model.Work> orgWorks(Req r, String kind) {
        Model.Org o = r.state.org(r.get("orgId"));
        if (o == null) return new ArrayList<>();
        boolean own = !r.get("choose").equals("2");
        List<Model.Work> l = State.where(new ArrayList<Model.Work>(r.state.works(kind)),
                w -> own ? w.owner().equals(o.orgMuseId) : w.org().equals(o.orgId) && !w.owner().equals(o.orgMuseId));
        l.sort(PINNED);
        return l;
    }

    private static Object orgGroups(Req r, String kind, String name, java.util.function.BiFunction<Model.Work, Model.Org, Object> cell) {
        Model.Org o = r.state.org(r.get("orgId"));
        if (o == null) return fail("该机构不存在");
        List<JsonObject> groups = new ArrayList<>();
        for (String choose : new String[]{"1", "2"}) {
            r.params().put("choose", choose);
            groups.add(J.obj("title", (choose.equals("1") ? "自属" : "他属") + name, "choose", choose,
                    "list", J.list(J.first(orgWorks(r, kind), 4), w -> cell.apply(w, o))));
        }
        return ok(groups);
    }

    /** Messages left on an institution ("org") or a member's page ("person"). */
    static List<JsonObject> leaves(State s, String kind, String target) {
        return J.map(s.commentsOn(kind, target), c -> {
            Model.User u = s.user(c.museId);
            return J.obj("umessId", c.id, "umessMsg", c.content, "umessAt", c.time, "umessLyuserId", c.museId,
                    "umessName", u == null ? "" : u.museNickName, "umessImg", u == null ? "" : u.museImage,
                    "museIsOrg", u == null ? "0" : u.museIsOrg, "orgId", u == null ? "" : u.museOrgId);
        });
    }

    /** Distinct signed-in visitors of a thing, latest visit first. */
    static List<Model.Visit> visitors(State s, String kind, String target) {
        List<Model.Visit> l = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = s.data.visits.size() - 1; i >= 0; i--) {
            Model.Visit v = s.data.visits.get(i);
            if (v.kind.equals(kind) && v.targetId.equals(target) && seen.add(v.museId)) l.add(v);
        }
        return l;
    }

    /** A member in the follow, fan and visitor lists: useName, userLogo, museIsOrg, museOrgId. */
    static JsonObject people(State s, Model.User u) {
        JsonObject o = Content.brief(u);
        Model.Org org = u == null ? null : s.orgOf(u);
        J.put(o, "useName", org != null ? org.orgName : u == null ? "" : u.museNickName);
        J.put(o, "userLogo", org != null ? org.orgLogo : u == null ? "" : u.museImage);
        return o;
    }

    static JsonObject follow(State s, String who, String whom) {
        Model.User a = s.user(who);
        Model.User b = s.user(whom);
        return J.obj("follId", who + "-" + whom, "follUserId", who, "follUser", a == null ? "" : a.museNickName,
                "follFolloweduserId", whom, "follFolloweduser", b == null ? "" : b.museNickName, "follAt", "");
    }

    static String age(String birthday) {
        if (birthday.length() < 4) return "";
        try {
            int y = Integer.parseInt(birthday.substring(0, 4));
            return String.valueOf(java.time.Year.now().getValue() - y);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
