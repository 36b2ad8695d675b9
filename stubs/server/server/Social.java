package server;

import java.util.ArrayList;
import java.util.List;

import static server.ShowcaseServer.fail;
import static server.ShowcaseServer.ok;

/** What a signed-in member does to others' things: like, collect, follow, comment, leave a message. */
final class Social {

    private Social() {
    }

    static final String PRI = "app/private/";

    static void register(ShowcaseServer srv) {
        // videos (mgooVId: a video or one of its episodes)
        srv.route(PRI + "video/videoClickLike.do", r -> mark(r, "like", "video", videoId(r), true));
        srv.route(PRI + "video/videoNotClickLike.do", r -> mark(r, "like", "video", videoId(r), false));
        srv.route(PRI + "video/videoClickCollection.do", r -> mark(r, "coll", "video", videoId(r), true));
        srv.route(PRI + "video/videoNotClickCollection.do", r -> mark(r, "coll", "video", videoId(r), false));
        srv.route(PRI + "video/PublishedComment.do", r -> comment(r, "video", videoId(r), r.get("commentText")));
        srv.route(PRI + "video/videoDerFollow.do", r -> follow(r, followTarget(r), true));
        srv.route(PRI + "video/videoNotFollow.do", r -> follow(r, followTarget(r), false));
        // image-texts
        srv.route(PRI + "imageText/imageTextClickLike.do", r -> mark(r, "like", "imageText", r.get("imgId"), true));
        srv.route(PRI + "imageText/imageTextNotClickLike.do", r -> mark(r, "like", "imageText", r.get("imgId"), false));
        srv.route(PRI + "imageText/imageTextClickCollection.do", r -> mark(r, "coll", "imageText", r.get("imgId"), true));
        srv.route(PRI + "imageText/imageTextNotClickCollection.do", r -> mark(r, "coll", "imageText", r.get("imgId"), false));
        srv.route(PRI + "imageText/imageTextPublishedComment.do", r -> comment(r, "imageText", r.get("imgId"), r.get("commentText")));
        // albums
        srv.route(PRI + "Photo/getPhotoClickLike.do", r -> mark(r, "like", "photo", r.get("photoId"), true));
        srv.route(PRI + "Photo/getPhotoClickNoLike.do", r -> mark(r, "like", "photo", r.get("photoId"), false));
        srv.route(PRI + "Photo/getPhotoClickCollect.do", r -> mark(r, "coll", "photo", r.get("photoId"), true));
        srv.route(PRI + "Photo/getPhotoClickNoCollect.do", r -> mark(r, "coll", "photo", r.get("photoId"), false));
        srv.route(PRI + "Photo/savePhotoComment.do", r -> comment(r, "photo", r.get("photoId"), r.get("context")));
        // institutions: like, collect and follow are toggles (the app calls the same path to undo)
        srv.route(PRI + "Organization/getOrganizationLike.do", r -> toggle(r, "like", "org", r.get("orgId")));
        srv.route(PRI + "Organization/getOrganizationCollect.do", r -> toggle(r, "coll", "org", r.get("orgId")));
        srv.route(PRI + "Organization/getFollowUser.do", r -> {
            String whom = r.get("orgMuseId");
            // a row of an institution's follow or fan list sends its follId "who-whom": the other party to the caller
            String[] f = whom.split("-");
            if (f.length == 2) whom = f[1].equals(r.me.museId) ? f[0] : f[1];
            return follow(r, whom, !r.state.marked("follow:" + r.me.museId + ":" + whom));
        });
        srv.route(PRI + "Organization/saveMuseOrgLeave.do", r -> comment(r, "org", r.get("orgId"), r.get("context")));
        // members' pages
        srv.route(PRI + "PersCenter/friendsDz.do", r -> person(r, "like", true));
        srv.route(PRI + "PersCenter/friendsQxDz.do", r -> person(r, "like", false));
        srv.route(PRI + "PersCenter/friendsSc.do", r -> person(r, "coll", true));
        srv.route(PRI + "PersCenter/friendsQxSc.do", r -> person(r, "coll", false));
        srv.route(PRI + "PersCenter/friendsLeaveComments.do", r -> {
            if (r.state.user(r.get("hyUserId")) == null) return fail("该用户不存在");
            return comment(r, "person", r.get("hyUserId"), r.get("commentText"));
        });
    }

    private static String videoId(Req r) {
        Model.Video v = Detail.video(r.state, r.get("mgooVId"));
        return v == null ? "" : v.mgooId;
    }

    private static String followTarget(Req r) {
        if (r.has("userId")) return r.get("userId");
        Model.Org o = r.state.org(r.get("orgId"));
        return o == null ? "" : o.orgMuseId;
    }

    static Object mark(Req r, String what, String kind, String id, boolean on) {
        Model.Work w = r.state.work(kind, id);
        if (w == null) return fail("该内容不存在");
        r.state.mark(what + ":" + kind + ":" + r.me.museId + ":" + id, on);
        return ok((what.equals("like") ? (on ? "点赞" : "取消点赞") : (on ? "收藏" : "取消收藏")) + "成功", null);
    }

    private static Object toggle(Req r, String what, String kind, String id) {
        return mark(r, what, kind, id, !r.state.marked(what + ":" + kind + ":" + r.me.museId + ":" + id));
    }

    static Object follow(Req r, String whom, boolean on) {
        if (r.state.user(whom) == null) return fail("该用户不存在");
        if (whom.equals(r.me.museId)) return fail("不能关注自己");
        r.state.mark("follow:" + r.me.museId + ":" + whom, on);
        return ok(on ? "关注成功" : "取消关注成功", null);
    }

    private static Object person(Req r, String what, boolean on) {
        String whom = r.get("hyUserId");
        if (r.state.user(whom) == null) return fail("该用户不存在");
        r.state.mark(what + ":person:" + r.me.museId + ":" + whom, on);
        return ok((what.equals("like") ? (on ? "点赞" : "取消点赞") : (on ? "收藏" : "取消收藏")) + "成功", null);
    }

    static Object comment(Req r, String kind, String target, String text) {
        if (text.trim().isEmpty()) return fail("请输入内容");
        if (!kind.equals("person") && !kind.equals("live") && r.state.work(kind, target) == null) return fail("该内容不存在");
        r.state.comment(kind, target, r.me, text.trim());
        Model.Work w = kind.equals("person") || kind.equals("live") ? null : r.state.work(kind, target);
        String owner = w != null ? w.owner() : kind.equals("person") ? target : "";
        if (!owner.isEmpty() && !owner.equals(r.me.museId)) {
            String type = switch (kind) {
                case "org" -> "1";
                case "photo" -> "2";
                case "video" -> "3";
                case "imageText" -> "4";
                default -> "0";
            };
            r.state.message(owner, r.me.museNickName + (kind.equals("person") || kind.equals("org") ? " 给您留言" : " 评论了《" + w.title() + "》"),
                    text.trim(), type, w == null ? "" : w.id());
        }
        return ok("发表成功", null);
    }

    /** Members a member follows, latest first. */
    static List<String> follows(State s, String who) {
        List<String> l = new ArrayList<>();
        String p = "follow:" + who + ":";
        for (String m : s.marks) if (m.startsWith(p)) l.add(0, m.substring(p.length()));
        return l;
    }

    /** Members who follow a member, latest first. */
    static List<String> fans(State s, String whom) {
        List<String> l = new ArrayList<>();
        for (String m : s.marks) {
            String[] p = m.split(":");
            if (p.length == 3 && p[0].equals("follow") && p[2].equals(whom)) l.add(0, p[1]);
        }
        return l;
    }
}
