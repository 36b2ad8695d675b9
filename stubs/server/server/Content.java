package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ShowcaseServer.fail;
import static server.ShowcaseServer.ok;

/** What anyone may browse: categories, areas, banners, the home sections, lists, details, search, web pages. */
final class Content {

    private Content() {
    }

    static final String APP = "app/public/";

    static void register(ShowcaseServer srv) {
        // ------------------------------------------------------------ categories and areas
        srv.route(APP + "video/videotypeList.do", r -> ok(top(r.state.data.videoTypes)));
        srv.route(APP + "video/videotypeTwoList.do", r -> ok(children(r.state.data.videoTypes, r.get("mgtyId"))));
        srv.route(APP + "imageText/imageTextTypeOne.do", r -> ok(top(r.state.data.imageTextTypes)));
        srv.route(APP + "Photo/getMallGoodsList.do", r -> ok(top(r.state.data.photoTypes)));
        srv.route(APP + "Organization/OrganizationTypePList.do",
                r -> ok(State.where(r.state.data.orgTypes, t -> t.parentId.equals("0"))));
        srv.route(APP + "Organization/OrganizationTypeCList.do",
                r -> ok(State.where(r.state.data.orgTypes, t -> t.parentId.equals(r.get("typePId")))));
        srv.route(APP + "area/queryAreaProvince.do", r -> ok(State.where(r.state.data.areas, a -> a.parentId.equals("2"))));
        srv.route(APP + "area/queryAreaCity.do", r -> ok(State.where(r.state.data.areas, a -> a.parentId.equals(r.get("AId")))));
        srv.route(APP + "area/queryByAid.do", r -> {
            Model.Area a = State.byId(r.state.data.areas, r.get("Aid"));
            return a == null ? fail("没有该地区") : ok(a);
        });

        // ------------------------------------------------------------ banners and web pages
        srv.route(APP + "video/videoAdvsList.do", r -> ok(State.where(r.state.data.ads, a -> a.channel.equals(r.get("type")))));
        srv.route(APP + "video/getMGAdvertismentDetilse.do", r -> adPage(r, r.get("mgadId")));
        srv.route(APP + "mall/queryAdvertismentDetails.do", r -> adPage(r, r.get("id")));
        srv.route(APP + "imageText/getImageTextDetils.do", r -> {
            Model.ImageText t = State.byId(r.state.data.imageTexts, r.get("imgId"));
            if (t == null) return page("图文", "该图文不存在");
            return page(t.imgName, (t.imgImage.isEmpty() ? "" : "<p><img src=\"" + img(t.imgImage) + "\"></p>") + para(t.imgRemark));
        });
        srv.route(APP + "Organization/queryOrgaDetils.do", r -> {
            Model.Org o = r.state.org(r.get("orgId"));
            if (o == null) return page("机构简介", "该机构不存在");
            return page(o.orgName, para(o.orgRemark) + para("地址：" + o.orgDetailsare) + para("电话：" + o.orgPhone));
        });
        srv.route(APP + "PersCenter/queryPersonDetils.do", r -> {
            Model.User u = r.state.user(r.get("museId"));
            if (u == null) return page("个人简介", "该用户不存在");
            return page(u.museNickName, para(u.museIntroduction) + para("爱好：" + u.museHobby));
        });
        // the running votes: the institution's (orgId), else the platform's; the page's script votes and hands the answer to the app
        srv.route("web/vote/getVoteWeb.do", r -> {
            StringBuilder body = new StringBuilder();
            for (Model.Vote v : State.where(r.state.data.votes, v -> v.orgId.equals(r.get("orgId")))) body.append(vote(v, r.get("museId")));
            return page("投票", body.length() == 0 ? para("暂无进行中的投票") : body + "<script>function vote(a, e, m) {"
                    + " var x = new XMLHttpRequest(); x.open('GET', 'saveVote.do?vartId=' + a + '&entryId=' + e + '&museId=' + m);"
                    + " x.onload = function () { android.onClickAndroid(JSON.parse(x.responseText).msg); location.reload(); }; x.send(); }</script>");
        });
        srv.route("web/vote/getVoteIndex.do", r -> {
            Model.Vote v = State.byId(r.state.data.votes, r.get("vartId"));
            return page("投票", v == null ? para("该投票活动不存在") : vote(v, null));
        });
        srv.route("web/vote/saveVote.do", r -> {
            Model.Vote v = State.byId(r.state.data.votes, r.get("vartId"));
            Model.VoteEntry e = v == null ? null : State.byId(v.entries, r.get("entryId"));
            if (e == null) return fail("该投票不存在");
            if (r.state.user(r.get("museId")) == null) return fail("请先登录");
            e.votes++;
            return ok("投票成功", e.votes);
        });

        // ------------------------------------------------------------ home sections (first = how many)
        section(srv, "video/platformVideoList.do", "video", "1");
        section(srv, "video/memberVideoList.do", "video", "2");
        section(srv, "video/goodVideoList.do", "video", "3");
        srv.route(APP + "video/newVideoList.do", r -> {
            if (r.has("orgId")) return ok(J.map(r.state.section("video", "4"), w -> work(r.state, w)).stream()
                    .filter(o -> o.get("orgId").getAsString().equals(r.get("orgId"))).collect(java.util.stream.Collectors.toList()));
            return ok(first(r, r.state.section("video", "4"), r.num("first", 4)));
        });
        section(srv, "imageText/platformImageTextList.do", "imageText", "1");
        section(srv, "imageText/memberImageTextList.do", "imageText", "2");
        section(srv, "imageText/goodImageTextList.do", "imageText", "3");
        section(srv, "imageText/newImageTextList.do", "imageText", "4");
        section(srv, "Organization/OrganizationPTList.do", "org", "1");
        section(srv, "Organization/OrganizationMuseList.do", "org", "2");
        section(srv, "Organization/OrganizationZRList.do", "org", "3");
        section(srv, "Organization/OrganizationZXList.do", "org", "4");
        section(srv, "Photo/getPhotoPTById.do", "photo", "1");
        section(srv, "Photo/getPhotoMTById.do", "photo", "2");
        section(srv, "Photo/getPhotoZRById.do", "photo", "3");
        section(srv, "Photo/getPhotoZXById.do", "photo", "4");
        // the recommend page: 平台热推 / 最热推荐 / 最新推荐 of each kind
        hotPush(srv, "imageText/hotPushimageTextList.do", "imageText");
        hotPush(srv, "video/hotPushVideoList.do", "video");
        hotPush(srv, "Photo/queryPhoto.do", "photo");
        hotPush(srv, "Photo/getPhotoMTByIdTJ.do", "photo");
        hotPush(srv, "Organization/queryOrganization.do", "org");

        // ------------------------------------------------------------ "more" lists and type grids (paged)
        srv.route(APP + "video/goodsMorePageList.do", r -> ok(r.page(works(r, r.state.section("video", r.get("stuId"))), "rows")));
        srv.route(APP + "video/goodsTypePageList.do", r -> ok(r.page(works(r, typed(r, "video", r.get("mgtyId"),
                r.get("flg").equals("2") ? "3" : "4")), "rows")));
        srv.route(APP + "imageText/imageTextMorePageList.do",
                r -> ok(J.obj("pageBean", r.page(works(r, r.state.section("imageText", r.get("stuId"))), "source"))));
        srv.route(APP + "imageText/imageTestClickTypePageList.do", r -> ok(r.page(works(r, typed(r, "imageText", r.get("mgtyId"),
                r.get("flg").equals("2") ? "3" : "4")), "source")));
        srv.route(APP + "Photo/getPhotoMore.do", r -> ok(r.page(works(r, typed(r, "photo", r.get("typeId"), r.get("stuId"))), "rows")));
        srv.route(APP + "Organization/getOrganizationMore.do", r -> {
            List<Model.Work> l = State.where(r.state.section("org", r.get("stuId")), w -> {
                Model.Org o = (Model.Org) w;
                return (!r.has("typePId") || o.typePId.equals(r.get("typePId"))) && (!r.has("typeCId") || o.typeCId.equals(r.get("typeCId")));
            });
            return ok(r.page(works(r, l), "source"));
        });
        srv.route(APP + "Organization/queryOrganizationById.do", r -> ok(r.page(works(r, State.where(r.state.shown("org"), w -> {
            Model.Org o = (Model.Org) w;
            return (!r.has("typeCId") || o.typeCId.equals(r.get("typeCId"))) && (!r.has("orgAddress") || district(o.orgAddress).equals(district(r.get("orgAddress"))));
        })), "rows")));

        // ------------------------------------------------------------ search: choose 1 institutions, 2 albums, 3 videos, 4 image-texts
        srv.route(APP + "video/getSearch.do", r -> {
            String kind = switch (r.get("choose")) {
                case "1" -> "org";
                case "2" -> "photo";
                case "4" -> "imageText";
                default -> "video";
            };
            String key = r.get("key").trim().toLowerCase();
            List<Model.Work> l = State.where(r.state.section(kind, "4"),
                    w -> w.title().toLowerCase().contains(key) || w.text().toLowerCase().contains(key));
            return ok(r.page(J.map(l, w -> J.obj("searId", w.id(), "searTitle", w.title(), "searImage", w.image(), "searImg", w.image(),
                    "searContent", w.text(), "searCreateTime", w.created(), "searType", r.get("choose"))), "source"));
        });

        // ------------------------------------------------------------ help, about, version, prices
        srv.route(APP + "PersCenter/queryHelping.do", r -> ok(r.page(r.state.data.helps, "source")));
        srv.route(APP + "PersCenter/queryHelpingDetils.do", r -> {
            Model.Help h = State.byId(r.state.data.helps, r.get("helpId"));
            return h == null ? fail("该帮助不存在") : ok(h);
        });
        srv.route(APP + "PersCenter/realAbout.do", r -> ok(r.state.data.about));
        srv.route(APP + "CommentPerson/queryClientproject.do", r -> ok(r.state.data.appVersion));
        srv.route(APP + "mall/getSavePayment.do", r -> {
            int hours = r.num("time", 0);
            if (hours <= 0) return fail("请输入正确的推广时长");
            String price = String.valueOf(hours * r.state.data.pay.spreadHourPrice);
            return ok(J.obj("pay", price, "sordPrice", price, "time", r.get("time")));
        });
    }

    // ---------------------------------------------------------------- shapes

    /** A member as lists show them. */
    static JsonObject brief(Model.User u) {
        if (u == null) return J.obj("museId", "", "museNickName", "", "museImage", "", "museIsOrg", "0", "museOrgId", "");
        return J.obj("museId", u.museId, "museNickName", u.museNickName, "museImage", u.museImage, "museIsOrg", u.museIsOrg,
                "museOrgId", u.museOrgId);
    }

    /** Who shows as the author of a work: its institution when it has one, else its member. */
    static String authorName(State s, Model.Work w) {
        Model.Org o = s.org(w.org());
        if (o != null && w.owner().equals(o.orgMuseId)) return o.orgName;
        Model.User u = s.user(w.owner());
        return u == null ? "" : u.museNickName;
    }

    static String authorImage(State s, Model.Work w) {
        Model.Org o = s.org(w.org());
        if (o != null && w.owner().equals(o.orgMuseId)) return o.orgLogo;
        Model.User u = s.user(w.owner());
        return u == null ? "" : u.museImage;
    }

    /** A work with its counts, in its own field names (mgoo*, img*, photo*, org*). */
    static JsonObject work(State s, Model.Work w) {
        JsonObject o = J.of(w);
        int likes = s.likes(w);
        int comments = s.comments(w.kind(), w.id());
        switch (w.kind()) {
            case "video" -> {
                Model.Video v = (Model.Video) w;
                o.remove("mallGoodsVideos");
                J.put(o, "mgooStockNum", likes);
                J.put(o, "mgooCommentNum", comments);
                J.put(o, "mgooName", v.mgooTitle);
                J.put(o, "mgooRemark", v.mgooDescription);
                J.put(o, "videoId", v.mallGoodsVideos.isEmpty() ? "" : v.mallGoodsVideos.get(0).videoId);
                J.put(o, "videoApp", v.mallGoodsVideos.isEmpty() ? v.mgooAppVideo : v.mallGoodsVideos.get(0).videoAppUrl);
                J.put(o, "mgtyId", v.mgooTypeId);
                J.put(o, "title", v.mgooTitle);
                J.put(o, "mgooPlatformRecommendNum", v.recommended() ? "1" : "0");
                J.put(o, "mgooMemberRecommendNum", String.valueOf(likes));
            }
            case "imageText" -> {
                J.put(o, "imgStockNum", likes);
                J.put(o, "imgCommNum", comments);
                J.put(o, "imgRecommendNum", w.recommended() ? "1" : "0");
                J.put(o, "imgMemberRecoNum", String.valueOf(likes));
                J.put(o, "imgPay", "0");
                J.put(o, "mgtyId", w.type());
            }
            case "photo" -> {
                o.remove("pictures");
                J.put(o, "photoCommNum", comments);
                J.put(o, "photoLikeNum", likes);
                J.put(o, "photoPhotos", String.valueOf(((Model.Photo) w).pictures.size()));
            }
            default -> {
                Model.OrgType t = State.byId(s.data.orgTypes, w.type());
                J.put(o, "orgTypeId", w.type());
                J.put(o, "orgTypeName", t == null ? "" : t.orgTypeName);
                J.put(o, "orgLikeCount", likes);
            }
        }
        J.put(o, "isTop", w.pinned() > 0 ? "1" : "0");
        return o;
    }

    static List<JsonObject> works(Req r, List<Model.Work> l) {
        return J.map(l, w -> work(r.state, w));
    }

    static List<JsonObject> first(Req r, List<Model.Work> l, int n) {
        return works(r, J.first(l, n));
    }

    /** A section of a kind, limited to the type (and its sub-types) when one is given. */
    static List<Model.Work> typed(Req r, String kind, String type, String stuId) {
        List<? extends Model.Item> types = switch (kind) {
            case "video" -> r.state.data.videoTypes;
            case "imageText" -> r.state.data.imageTextTypes;
            default -> r.state.data.photoTypes;
        };
        return State.where(r.state.section(kind, stuId), w -> r.state.ofType(types, w.type(), type));
    }

    /** The last id of an area path "province,city,district". */
    static String district(String path) {
        return path.substring(path.lastIndexOf(',') + 1);
    }

    static List<Model.Type> top(List<Model.Type> types) {
        return State.where(types, t -> t.mallGoodsPraId.equals("0"));
    }

    static List<Model.Type> children(List<Model.Type> types, String parent) {
        return State.where(types, t -> t.mallGoodsPraId.equals(parent));
    }

    private static void section(ShowcaseServer srv, String path, String kind, String stuId) {
        srv.route(APP + path, r -> ok(first(r, r.state.section(kind, stuId), r.num("first", 4))));
    }

    /** The recommend page's cells of a kind: {platform, good, new}, each cell {sId, title, image, createTime, saleNum, address}. */
    private static void hotPush(ShowcaseServer srv, String path, String kind) {
        srv.route(APP + path, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            String[][] tabs = {{"platform", "1"}, {"good", "3"}, {"new", "4"}};
            for (String[] t : tabs) {
                List<Model.Work> l = kind.equals("photo") ? typed(r, kind, r.get("typeId"), t[1]) : r.state.section(kind, t[1]);
                m.put(t[0], J.map(J.first(l, 4), w -> J.obj("sId", w.id(), "title", w.title(),
                        "image", w.image(), "createTime", w.created(), "saleNum", String.valueOf(w.views()), "address", w.text(),
                        "type", kind)));
            }
            return ok(m);
        });
    }

    // ---------------------------------------------------------------- web pages

    static String img(String name) {
        return name.startsWith("http") ? name : "/common/file/download.do?storeFileName=" + name;
    }

    static String para(String text) {
        return "<p>" + esc(text) + "</p>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static ShowcaseServer.Raw page(String title, String body) {
        return ShowcaseServer.Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>");
    }

    /** A vote activity: its entries and their votes, each with a vote button for the member museId (none when null). */
    private static String vote(Model.Vote v, String museId) {
        StringBuilder b = new StringBuilder("<h4>" + esc(v.vartTitle) + "</h4>");
        for (Model.VoteEntry e : v.entries) {
            b.append("<p>").append(esc(e.name)).append("：").append(e.votes).append("票");
            if (museId != null) b.append(" <button onclick=\"vote('").append(v.vartId).append("', '").append(e.id).append("', '")
                    .append(esc(museId)).append("')\">投票</button>");
            b.append("</p>");
        }
        return b.toString();
    }

    private static Object adPage(Req r, String id) {
        Model.Ad a = State.byId(r.state.data.ads, id);
        if (a == null) return page("广告", "该广告不存在");
        return page(a.title, (a.titleimg.isEmpty() ? "" : "<p><img src=\"" + img(a.titleimg) + "\"></p>") + para(a.content));
    }

    /** Photos of an album grouped by upload (photosId), newest group first. */
    static List<JsonObject> groups(Model.Photo p) {
        Map<String, List<Model.Picture>> by = new LinkedHashMap<>();
        List<Model.Picture> pics = new ArrayList<>(p.pictures);
        pics.sort(Comparator.comparing((Model.Picture x) -> x.createTime).reversed());
        for (Model.Picture x : pics) by.computeIfAbsent(x.photosId, k -> new ArrayList<>()).add(x);
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, List<Model.Picture>> e : by.entrySet()) {
            JsonArray list = J.list(e.getValue(), x -> x);
            String day = e.getValue().get(0).createTime;
            l.add(J.obj("photosId", e.getKey(), "title", day.length() >= 10 ? day.substring(0, 10) : day, "list", list));
        }
        return l;
    }
}
