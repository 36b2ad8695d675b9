package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ShowcaseServer.fail;
import static server.ShowcaseServer.ok;

/** Live rooms, their chat (danmu), gifts and ranking, going live, and replays with their comments. */
final class Live {

    private Live() {
    }

    static final String APP = Content.APP;
    static final String PRI = Social.PRI;

    static void register(ShowcaseServer srv) {
        // the room list: live rooms first, then the most watched
        ShowcaseServer.Handler rooms = r -> {
            List<Model.Room> l = new ArrayList<>(r.state.data.rooms);
            l.sort(Comparator.comparing((Model.Room x) -> !x.roomStatus.equals("1")).thenComparing(x -> -x.roomWatchNum));
            return ok(r.page(J.map(l, x -> room(r.state, x, r.get("museId"))), "source"));
        };
        srv.route(APP + "room/queryRoomList.do", rooms);
        srv.route("v2/course/list", rooms);
        srv.route(APP + "room/queryRoom.do", r -> {
            Model.Room x = State.byId(r.state.data.rooms, r.get("roomId"));
            if (x == null) return fail("该房间不存在");
            x.roomWatchNum++;
            r.state.visit(r.get("museId"), "room", x.roomId);
            return ok(room(r.state, x, r.get("museId")));
        });
        srv.route(APP + "room/queryGiftList.do", r -> ok(r.state.data.gifts));
        srv.route(APP + "live/danmuList.do", r -> {
            List<Model.Comment> l = r.state.commentsOn("room", r.get("roomId"));
            java.util.Collections.reverse(l);
            return ok(J.map(l, c -> danmu(r.state, c)));
        });
        srv.route(APP + "live/giftPaihangh.do", r -> {
            Map<String, Integer> sum = new LinkedHashMap<>();
            for (Model.GiftGiven g : r.state.data.giftsGiven) if (g.roomId.equals(r.get("roomId"))) sum.merge(g.museId, g.amount, Integer::sum);
            List<Map.Entry<String, Integer>> l = new ArrayList<>(sum.entrySet());
            l.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            return ok(r.page(J.map(l, e -> J.put(Content.brief(r.state.user(e.getKey())), "totalBeansNum", String.valueOf(e.getValue()))), "source"));
        });
        // room marks
        srv.route(PRI + "room/likeRoom.do", r -> roomMark(r, "like", true));
        srv.route(PRI + "room/nolikeRoom.do", r -> roomMark(r, "like", false));
        srv.route(PRI + "room/collectRoom.do", r -> roomMark(r, "coll", true));
        srv.route(PRI + "room/cancelCollectRoom.do", r -> roomMark(r, "coll", false));
        srv.route(PRI + "room/gzRoom.do", r -> {
            Model.Room x = State.byId(r.state.data.rooms, r.get("roomId"));
            return x == null ? fail("该房间不存在") : Social.follow(r, x.roomMuseId, true);
        });
        srv.route(PRI + "room/cancelGzRoom.do", r -> {
            Model.Room x = State.byId(r.state.data.rooms, r.get("roomId"));
            return x == null ? fail("该房间不存在") : Social.follow(r, x.roomMuseId, false);
        });
        // chat and gifts
        srv.route(PRI + "live/sendDanmu.do", r -> {
            if (State.byId(r.state.data.rooms, r.get("rcomRoomId")) == null) return fail("该房间不存在");
            if (r.get("rcomContent").trim().isEmpty()) return fail("请输入内容");
            Model.Comment c = r.state.comment("room", r.get("rcomRoomId"), r.me, r.get("rcomContent").trim());
            return ok("发送成功", List.of(danmu(r.state, c)));
        });
        srv.route(PRI + "live/giveGift.do", r -> {
            Model.Room x = State.byId(r.state.data.rooms, r.get("roomId"));
            Model.Gift g = State.byId(r.state.data.gifts, r.get("giftId"));
            if (x == null || g == null) return fail("该礼物不存在");
            if (r.me.museEpurse < g.rgbaImazamox) return fail("余额不足，请充值");
            r.me.museEpurse -= g.rgbaImazamox;
            r.state.flow(r.me, g.rgbaImazamox, "2", "赠送礼物：" + g.rgbaName);
            Model.User owner = r.state.user(x.roomMuseId);
            if (owner != null && owner != r.me) {
                owner.museEpurse += g.rgbaImazamox;
                r.state.flow(owner, g.rgbaImazamox, "1", "收到礼物：" + g.rgbaName);
            }
            Model.GiftGiven given = new Model.GiftGiven();
            given.museId = r.me.museId;
            given.roomId = x.roomId;
            given.giftId = g.rgbaId;
            given.amount = g.rgbaImazamox;
            given.time = State.now();
            r.state.data.giftsGiven.add(given);
            return ok("赠送成功", J.obj("museEpurse", String.valueOf(r.me.museEpurse)));
        });
        // going live
        srv.route(PRI + "live/queryCanLivingRoom.do", r -> ok(r.page(J.map(State.where(r.state.data.rooms,
                x -> x.roomMuseId.equals(r.me.museId)), x -> room(r.state, x, r.me.museId)), "source")));
        srv.route(PRI + "live/saveLive.do", r -> {
            Model.Room x = State.byId(r.state.data.rooms, r.get("roomId"));
            if (x == null || !x.roomMuseId.equals(r.me.museId)) return fail("您不能在该房间直播");
            x.roomStatus = "1";
            x.roomUpdateTime = State.now();
            return ok("开始直播", null);
        });

        // ------------------------------------------------------------ replays
        srv.route(APP + "live/getLiveVideoDetails.do", r -> {
            Model.Live lv = State.byId(r.state.data.lives, r.get("liveId"));
            List<Model.Live> ofRoom = replays(r.state, lv != null ? lv.roomId : r.get("roomId"));
            if (lv == null && !ofRoom.isEmpty()) lv = ofRoom.get(0);
            if (lv == null) return fail("暂无回放");
            lv.roomWatchNum++;
            String me = r.get("museId");
            r.state.visit(me, "live", lv.roomId);
            JsonObject o = live(lv);
            J.put(o, "isCollect", r.state.flag("coll:room:" + me + ":" + lv.roomId));
            Model.Room x = State.byId(r.state.data.rooms, lv.roomId);
            J.put(o, "isFollow", r.state.flag("follow:" + me + ":" + (x == null ? "" : x.roomMuseId)));
            J.put(o, "likesNum", String.valueOf(r.state.count("like:room:", ":" + lv.roomId)));
            J.put(o, "roomWatchNum", String.valueOf(lv.roomWatchNum));
            J.put(o, "shareUrl", "share/live/");
            J.put(o, "mallGoodsAdvertisment", r.state.data.videoAd);
            J.put(o, "list", J.list(ofRoom, Live::live));
            return ok(o);
        });
        srv.route(APP + "live/getLiveVideoTJ.do", r -> {
            List<Model.Live> l = replays(r.state, r.get("roomId"));
            for (Model.Live x : replays(r.state, null)) if (!l.contains(x)) l.add(x);
            return ok(J.map(l, Live::live));
        });
        srv.route(APP + "live/getLiveCommetPage.do", r -> ok(r.page(J.map(r.state.commentsOn("live", r.get("livId")), c -> {
            Model.User u = r.state.user(c.museId);
            return J.obj("livecId", c.id, "livecContent", c.content, "livecAt", c.time, "livecMuseId", c.museId,
                    "memberUser", Content.brief(u));
        }), "source")));
        srv.route(PRI + "live/addLiveCommet.do", r -> {
            if (State.byId(r.state.data.lives, r.get("livId")) == null) return fail("该回放不存在");
            return Social.comment(r, "live", r.get("livId"), r.get("commentText"));
        });
    }

    /** A room as the lists and the room page read it (memberUser is the streamer's name). */
    static JsonObject room(State s, Model.Room x, String me) {
        JsonObject o = J.of(x);
        Model.User owner = s.user(x.roomMuseId);
        J.put(o, "memberUser", owner == null ? "" : owner.museNickName);
        J.put(o, "likesNum", String.valueOf(s.count("like:room:", ":" + x.roomId)));
        J.put(o, "collectNum", String.valueOf(s.count("coll:room:", ":" + x.roomId)));
        J.put(o, "commentNum", String.valueOf(s.comments("room", x.roomId)));
        J.put(o, "followNum", String.valueOf(s.count("follow:", ":" + x.roomMuseId)));
        J.put(o, "isLikes", s.flag("like:room:" + me + ":" + x.roomId));
        J.put(o, "isCollect", s.flag("coll:room:" + me + ":" + x.roomId));
        J.put(o, "isFollow", s.flag("follow:" + me + ":" + x.roomMuseId));
        return o;
    }

    static JsonObject danmu(State s, Model.Comment c) {
        Model.User u = s.user(c.museId);
        return J.obj("rcomId", c.id, "rcomContent", c.content, "rcomRoomId", c.targetId, "rcomAt", c.time, "rcomMuseId", c.museId,
                "museNickName", u == null ? "" : u.museNickName, "museImage", u == null ? "" : u.museImage);
    }

    /** A replay: its fields under both names the beans use (liveId / livId, liveDesc / liveDescription). */
    static JsonObject live(Model.Live lv) {
        JsonObject o = J.of(lv);
        J.put(o, "livId", lv.liveId);
        J.put(o, "liveDescription", lv.liveDesc);
        return o;
    }

    /** Replays of a room (all rooms when null), newest first. */
    static List<Model.Live> replays(State s, String roomId) {
        List<Model.Live> l = State.where(s.data.lives, x -> roomId == null || x.roomId.equals(roomId));
        l.sort(Comparator.comparing((Model.Live x) -> x.liveStartTime).reversed());
        return l;
    }

    private static Object roomMark(Req r, String what, boolean on) {
        Model.Room x = State.byId(r.state.data.rooms, r.get("roomId"));
        if (x == null) return fail("该房间不存在");
        r.state.mark(what + ":room:" + r.me.museId + ":" + x.roomId, on);
        return ok((what.equals("like") ? (on ? "点赞" : "取消点赞") : (on ? "收藏" : "取消收藏")) + "成功", null);
    }
}
