package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ShowcaseServer.fail;
import static server.ShowcaseServer.ok;

/**
 * The personal centre: profile, passwords, pay password, collections, follows, my comments and works, uploads, pins,
 * promotions, wallet, orders and payment from the balance, messages, history, certification, feedback.
 */
final class Mine {

    private Mine() {
    }

    static final String APP = Content.APP;
    static final String PRI = Social.PRI;

    /** Kind codes of promotions, search and pins as the app sends them (sChoose / soloChoose / choose). */
    static String kindOf(String choose) {
        return switch (choose) {
            case "1" -> "org";
            case "2" -> "photo";
            case "4" -> "imageText";
            default -> "video";
        };
    }

    static String chooseOf(String kind) {
        return switch (kind) {
            case "org" -> "1";
            case "photo" -> "2";
            case "imageText" -> "4";
            default -> "3";
        };
    }

    static void register(ShowcaseServer srv) {
        // ------------------------------------------------------------ profile and passwords
        srv.route(PRI + "system/updateMember.do", r -> {
            Model.User u = r.me;
            if (r.has("museNickName")) u.museNickName = r.get("museNickName");
            if (r.has("museImage")) u.museImage = r.get("museImage");
            if (r.has("museSex")) u.museSex = r.get("museSex");
            if (r.has("museBirthday")) u.museBirthday = r.get("museBirthday");
            if (r.has("museAddress")) u.museAddress = r.get("museAddress");
            if (r.has("museHobby")) u.museHobby = r.get("museHobby");
            if (r.has("museIntroduction")) u.museIntroduction = r.get("museIntroduction");
            return ok("修改成功", u);
        });
        srv.route(PRI + "mall/updateUserPassword.do", r -> {
            if (!r.me.password.equals(r.get("exPwd"))) return fail("原密码错误");
            if (!r.has("newPwd")) return fail("请输入新密码");
            r.me.password = r.get("newPwd");
            return ok("密码修改成功", null);
        });
        srv.route(PRI + "feedBackInfo/saveFeedBackInfo.do", r -> {
            if (r.get("content").trim().isEmpty()) return fail("请输入反馈内容");
            Model.Feedback f = new Model.Feedback();
            f.museId = r.me.museId;
            f.phone = r.get("phone");
            f.content = r.get("content").trim();
            f.time = State.now();
            r.state.data.feedbacks.add(f);
            return ok("提交成功，感谢您的反馈", null);
        });
        srv.route(PRI + "PersCenter/realCertification.do", r -> {
            for (String k : new String[]{"usceRealName", "usceIdentitynum", "usceIdentityFace", "usceIdentityBack"}) {
                if (!r.has(k)) return fail("请完善认证信息");
                r.me.certification.put(k, r.get(k));
            }
            return ok("提交成功", null);
        });
        // pay password: set, change, forgotten (SMS)
        srv.route(PRI + "isSetPayPwd.do", r -> ok(r.me.payPassword.isEmpty() ? "0" : "1"));
        srv.route(PRI + "setUserPayPwd.do", r -> {
            String one = r.get("musePayPwdOne");
            if (!one.matches("\\d{6}")) return fail("支付密码为6位数字");
            if (!one.equals(r.get("musePayPwdTwo"))) return fail("两次输入的密码不一致");
            r.me.payPassword = one;
            return ok("支付密码设置成功", null);
        });
        srv.route(PRI + "modifyUserPayPwd.do", r -> {
            if (!r.me.payPassword.equals(r.get("musePayPwd"))) return fail("原支付密码错误");
            String one = r.get("musePayPwdOne");
            if (!one.matches("\\d{6}")) return fail("支付密码为6位数字");
            if (!one.equals(r.get("musePayPwdTwo"))) return fail("两次输入的密码不一致");
            r.me.payPassword = one;
            return ok("支付密码修改成功", null);
        });
        srv.route(APP + "sendForgetPayPwdCode.do", r -> {
            Model.User u = r.state.user(r.get("museId"));
            if (u == null || !u.musePhone.equals(r.get("phone"))) return fail("请输入绑定的手机号码");
            r.state.sendSms(u.musePhone);
            return ok("验证码已发送", null);
        });
        srv.route(PRI + "buyer/resetPayPassword.do", r -> {
            String phone = r.has("userName") ? r.get("userName") : r.me.musePhone;
            if (!phone.equals(r.me.musePhone)) return fail("请输入绑定的手机号码");
            if (!r.get("password").matches("\\d{6}")) return fail("支付密码为6位数字");
            if (!r.state.useSms(phone, r.get("code"))) return fail("验证码错误");
            r.me.payPassword = r.get("password");
            return ok("支付密码重置成功", null);
        });

        // ------------------------------------------------------------ follows and collections
        srv.route(PRI + "PersCenter/myAttention.do", r -> ok(r.page(J.map(Social.follows(r.state, r.me.museId),
                f -> J.obj("follFolloweduser", Content.brief(r.state.user(f)), "follType",
                        r.state.marked("follow:" + f + ":" + r.me.museId) ? "1" : "0", "follFolloweduserId", f)), "source")));
        srv.route(PRI + "PersCenter/myFans.do", r -> ok(r.page(J.map(Social.fans(r.state, r.me.museId),
                f -> J.obj("follUser", Content.brief(r.state.user(f)), "follType",
                        r.state.marked("follow:" + r.me.museId + ":" + f) ? "1" : "0", "follUserId", f)), "source")));
        srv.route(PRI + "organization/queryPageLikeOrganization.do", r -> ok(r.page(J.map(collected(r, "org"),
                w -> J.obj("organization", Content.work(r.state, w))), "source")));
        srv.route(PRI + "dynamic/queryPageDynamicCollection.do", r -> ok(r.page(J.map(collected(r, "imageText"),
                w -> Content.work(r.state, w)), "source")));
        srv.route(PRI + "video/queryPageVideoCollection.do", r -> ok(r.page(J.map(collected(r, "video"),
                w -> J.obj("mallGoods", Content.work(r.state, w))), "source")));
        srv.route(PRI + "photoLikeCollect/queryPhotoCollection.do", r -> ok(r.page(J.map(collected(r, "photo"),
                w -> J.obj("photo", Content.work(r.state, w))), "source")));
        srv.route(PRI + "live/queryPageLiveCollection.do", r -> {
            List<Model.Room> l = new ArrayList<>();
            String p = "coll:room:" + r.me.museId + ":";
            for (String m : r.state.marks) {
                Model.Room x = m.startsWith(p) ? State.byId(r.state.data.rooms, m.substring(p.length())) : null;
                if (x != null) l.add(0, x);
            }
            return ok(r.page(J.map(l, x -> J.obj("room", Live.room(r.state, x, r.me.museId))), "source"));
        });

        // ------------------------------------------------------------ my comments (choose: 1 institutions, 2 albums, 3 videos, 4 image-texts)
        srv.route(PRI + "CommentPerson/Organization.do", r -> myComments(r, "org"));
        srv.route(PRI + "CommentPerson/Photo.do", r -> myComments(r, "photo"));
        srv.route(PRI + "CommentPerson/myVideoComment.do", r -> myComments(r, "video"));
        srv.route(PRI + "CommentPerson/ImageText.do", r -> myComments(r, "imageText"));
        srv.route(PRI + "CommentPerson/delete.do", r -> {
            Model.Comment c = State.byId(r.state.data.comments, r.get("chooseId"));
            if (c == null || !c.museId.equals(r.me.museId)) return fail("该评论不存在");
            r.state.data.comments.remove(c);
            return ok("删除成功", null);
        });

        // ------------------------------------------------------------ my works: upload, delete, pin
        srv.route(PRI + "video/personalUploadVideo.do", r -> uploadVideo(r, ""));
        srv.route(PRI + "video/enterpriseUploadVideo.do", r -> uploadVideo(r, r.get("orgId")));
        srv.route(PRI + "Photo/addPersonPhoto.do", r -> newAlbum(r, r.state.org(r.get("photoPhotos")) != null ? r.get("photoPhotos") : ""));
        srv.route(PRI + "Photo/addOrganizationPhoto.do", r -> newAlbum(r, r.get("orgId")));
        srv.route(PRI + "Photo/personalUploadPhoto.do", Mine::addPictures);
        srv.route(PRI + "Photo/enterpriseUploadPhoto.do", Mine::addPictures);
        srv.route(PRI + "Photo/updatePhotoImg.do", r -> {
            Model.Photo p = State.byId(r.state.data.photos, r.get("photoId"));
            if (p == null || !mayEdit(r, p)) return fail("只能修改自己的相册");
            if (!r.has("img")) return fail("请选择图片");
            p.photoImg = r.get("img");
            return ok("修改成功", null);
        });
        srv.route(PRI + "imageText/saveImageTextPerson.do", r -> newImageText(r, ""));
        srv.route(PRI + "imageText/saveImageText.do", r -> newImageText(r, r.get("orgId")));
        srv.route(PRI + "persCenter/saveMemberImageText.do", r -> deleteWork(r, "imageText", r.get("imgId")));
        srv.route(PRI + "persCenter/updateMemberVideo.do", r -> deleteWork(r, "video", r.get("mgooId")));
        srv.route(PRI + "persCenter/updateMemberPhoto.do", r -> deleteWork(r, "photo", r.get("photoId")));
        srv.route(PRI + "saveSort.do", r -> {
            String kind = switch (r.get("type")) {
                case "1" -> "imageText";
                case "3" -> "photo";
                default -> "video";
            };
            Model.Work w = r.state.work(kind, r.get("id"));
            if (w == null || !mayEdit(r, w)) return fail("只能置顶自己的作品");
            w.pin(System.currentTimeMillis());
            return ok("置顶成功", null);
        });

        // ------------------------------------------------------------ institution certification
        srv.route(PRI + "organization/saveOrganization.do", r -> {
            for (String k : new String[]{"orgName", "orgContacts", "orgPhone", "orgAddress", "typeCId"}) {
                if (!r.has(k)) return fail("请完善机构信息");
            }
            Model.Org o = r.state.org(r.me.museOrgId);
            if (o == null) {
                o = new Model.Org();
                o.orgId = r.state.newId();
                o.orgMuseId = r.me.museId;
                o.orgCreateTime = State.now();
                r.state.data.orgs.add(o);
                r.me.museOrgId = o.orgId;
            }
            o.orgName = r.get("orgName");
            o.orgContacts = r.get("orgContacts");
            o.orgPhone = r.get("orgPhone");
            o.orgAddress = r.get("orgAddress");
            o.orgDetailsare = r.get("orgDetailsare");
            o.orgBusiness = r.get("orgBusiness");
            o.orgIdentityFace = r.get("orgIdentityFace");
            o.orgIdentityBack = r.get("orgIdentityBack");
            o.orgLogo = r.get("orgLogo");
            o.typePId = r.get("typePId");
            o.typeCId = r.get("typeCId");
            o.orgStatus = "0";
            return ok("提交成功，请等待审核", null);
        });
        srv.route(PRI + "organization/queryOrganizationById.do", r -> {
            Model.Org o = r.state.org(r.me.museOrgId);
            JsonObject res = o == null ? new JsonObject() : Content.work(r.state, o);
            J.put(res, "status", o == null ? "4" : o.orgStatus);
            J.put(res, "museIsOrg", r.me.museIsOrg);
            J.put(res, "museOrgId", r.me.museOrgId);
            J.put(res, "museImage", r.me.museImage);
            return ok(res);
        });

        // ------------------------------------------------------------ promotions (pins bought with 金豆)
        srv.route(PRI + "mall/saveSpreadOrder.do", r -> {
            String kind = kindOf(r.get("sChoose"));
            Model.Work w = r.state.work(kind, r.get("Id"));
            if (w == null) return fail("该作品不存在");
            int hours = r.num("time", 0);
            if (hours <= 0) return fail("请输入正确的推广时长");
            Model.Order o = order(r, "spread", hours * r.state.data.pay.spreadHourPrice);
            o.targetKind = kind;
            o.targetId = w.id();
            o.position = r.get("position").isEmpty() ? "1" : r.get("position");
            o.time = String.valueOf(hours);
            return ok("订单已生成", spreadOrder(o));
        });
        srv.route(PRI + "spreadValidTime/queryPageSpread.do", r -> {
            String kind = kindOf(r.get("soloChoose"));
            List<Model.Order> l = State.where(r.state.data.orders, o -> o.kind.equals("spread") && o.status.equals("1")
                    && o.museId.equals(r.me.museId) && o.targetKind.equals(kind));
            java.util.Collections.reverse(l);
            return ok(r.page(J.map(l, o -> {
                Model.Work w = r.state.work(o.targetKind, o.targetId);
                return J.obj("topId", o.targetId, "topDetailId", o.id, "sordNo", o.no, "topTitle", w == null ? "" : w.title(),
                        "topImg", w == null ? "" : w.image(), "topRemark", w == null ? "" : w.text(), "topBeginTime", o.payTime,
                        "topEndTime", o.endTime, "topDue", o.endTime.compareTo(State.now()) <= 0 ? "2" : "1");
            }), "source"));
        });
        srv.route(PRI + "organization/getSpreadOrderDetils.do", r -> {
            // sordId: the order's id, or (as the pins list passes it on) the promoted work's id: its latest paid order
            Model.Order o = State.byId(r.state.data.orders, r.get("sordId"));
            if (o == null) {
                for (Model.Order x : r.state.data.orders) {
                    if (x.kind.equals("spread") && x.status.equals("1") && x.museId.equals(r.me.museId) && x.targetId.equals(r.get("sordId"))) o = x;
                }
            }
            if (o == null || !o.museId.equals(r.me.museId) || !o.kind.equals("spread")) return fail("该订单不存在");
            Model.Work w = r.state.work(o.targetKind, o.targetId);
            return ok(J.obj("sordId", o.id, "sordNo", o.no, "price", String.valueOf(o.amount), "payTime", o.payTime,
                    "choose", chooseOf(o.targetKind), "position", o.position, "time", o.time, "topEndTime", o.endTime,
                    "topDue", o.endTime.compareTo(State.now()) <= 0 ? "2" : "1",
                    "appSearch", J.obj("searId", o.targetId, "searTitle", w == null ? "" : w.title(), "searImg", w == null ? "" : w.image(),
                            "searContent", w == null ? "" : w.text())));
        });

        // ------------------------------------------------------------ wallet, top-ups, payment
        srv.route(PRI + "PersCenter/queryMuseEpurse.do", r -> ok(String.valueOf(r.me.museEpurse)));
        srv.route(PRI + "PersCenter/queryMuseEpurseFlow.do", r -> {
            List<Model.Flow> l = State.where(r.state.data.flows, f -> f.museId.equals(r.me.museId));
            java.util.Collections.reverse(l);
            return ok(r.page(J.map(l, f -> J.obj("meflId", f.id, "meflAmount", String.valueOf(f.amount), "meflDirection", f.direction,
                    "meflRemark", f.remark, "meflCreateTime", f.time)), "source"));
        });
        srv.route(PRI + "mall/saveMemberEpurseOrder.do", r -> {
            int amount = r.num("museAmount", 0);
            if (amount <= 0) return fail("请输入正确的充值数量");
            Model.Order o = order(r, "epurse", amount);
            JsonObject res = J.obj("meorId", o.id, "meorNo", o.no, "meorAmount", String.valueOf(o.amount),
                    "meorLableAmount", String.valueOf(o.amount), "meorMuseId", o.museId, "meorStatus", o.status,
                    "meorCreateTime", o.createTime, "meorPayTime", "", "meorOutTradeNo", "", "meorOptyId", "");
            J.put(res, "museEpurse", String.valueOf(r.me.museEpurse));
            J.put(res, "museNickName", r.me.museNickName);
            J.put(res, "museImage", r.me.museImage);
            return ok("订单已生成", res);
        });
        srv.route(PRI + "mall/getAlipayInfo.do", r -> payInfo(r));
        srv.route(PRI + "mall/getWxpayInfo.do", r -> payInfo(r));
        // paying from the balance
        srv.route(PRI + "mall/saveNotifyOrderStu.do", r -> {
            Model.Order o = byNo(r, r.get("sorderNo"));
            if (o == null) return fail("该订单不存在");
            if (o.status.equals("1")) return fail("该订单已支付");
            if (o.kind.equals("epurse")) return fail("充值请使用支付宝或微信支付");
            if (r.me.museEpurse < o.amount) return fail("余额不足，请充值");
            r.me.museEpurse -= o.amount;
            r.state.flow(r.me, o.amount, "2", "推广支付：" + o.no);
            paid(r.state, o, "3");
            return ok("支付成功", null);
        });
        // a report from the Alipay / WeChat side: those payments are never confirmed here
        srv.route(PRI + "mall/saveMeoNotifyOrderStu.do", r -> {
            Model.Order o = byNo(r, r.get("tradeNo"));
            if (o == null) return fail("该订单不存在");
            return fail("支付未完成");
        });

        // ------------------------------------------------------------ messages and history
        srv.route(PRI + "CommentPerson/queryMessage.do", r -> {
            List<Model.Message> l = State.where(r.state.data.messages, m -> m.museId.equals(r.me.museId));
            java.util.Collections.reverse(l);
            return ok(r.page(l, "source"));
        });
        srv.route(PRI + "CommentPerson/queryMessageByNo.do", r -> ok(String.valueOf(State.where(r.state.data.messages,
                m -> m.museId.equals(r.me.museId) && m.mmmeIsRead.equals("0")).size())));
        srv.route(APP + "CommentPerson/queryMessageDetils.do", r -> {
            Model.Message m = State.byId(r.state.data.messages, r.get("mmId"));
            if (m == null) return Content.page("消息详情", "该消息不存在");
            m.mmmeIsRead = "1";
            return Content.page(m.mmmeTitle, Content.para(m.mmmeContent) + Content.para(m.mmmeCreateTime));
        });
        srv.route(PRI + "flowRecord/queryFlowRecord.do", r -> {
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (int i = r.state.data.visits.size() - 1; i >= 0; i--) {
                Model.Visit v = r.state.data.visits.get(i);
                if (!v.museId.equals(r.me.museId)) continue;
                JsonObject rec = record(r.state, v);
                if (rec != null) days.computeIfAbsent(v.time.substring(0, 10), k -> new ArrayList<>()).add(rec);
            }
            List<JsonObject> l = new ArrayList<>();
            days.forEach((day, list) -> l.add(J.obj("time", day, "list", J.list(list, x -> x))));
            return ok(r.page(l, "source"));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Mine to change: I posted it, or I run the institution it belongs to (or it is that institution). */
    static boolean mayEdit(Req r, Model.Work w) {
        if (w.owner().equals(r.me.museId)) return true;
        Model.Org o = r.state.orgOf(r.me);
        return o != null && w.org().equals(o.orgId);
    }

    private static List<Model.Work> collected(Req r, String kind) {
        List<Model.Work> l = new ArrayList<>();
        String p = "coll:" + kind + ":" + r.me.museId + ":";
        for (String m : r.state.marks) {
            Model.Work w = m.startsWith(p) ? r.state.work(kind, m.substring(p.length())) : null;
            if (w != null) l.add(0, w);
        }
        return l;
    }

    private static Object myComments(Req r, String kind) {
        List<Model.Comment> l = State.where(r.state.data.comments, c -> c.museId.equals(r.me.museId) && c.kind.equals(kind));
        java.util.Collections.reverse(l);
        List<JsonObject> rows = new ArrayList<>();
        for (Model.Comment c : l) {
            Model.Work w = r.state.work(kind, c.targetId);
            if (w == null) continue;
            rows.add(J.obj("muId", c.id, "moId", w.id(), "mgId", w.id(), "name", w.title(), "image", w.image(),
                    "context", c.content, "time", c.time));
        }
        return ok(r.page(rows, "rows"));
    }

    private static Object uploadVideo(Req r, String orgId) {
        if (!r.has("mgooTitle")) return fail("请输入标题");
        if (!r.has("mgooAppVideo") && !r.has("mgooVideo")) return fail("请选择视频");
        if (!r.has("mgooTypeId")) return fail("请选择分类");
        if (!orgId.isEmpty() && r.state.org(orgId) == null) return fail("请选择单位");
        Model.Video v = new Model.Video();
        v.mgooId = r.state.newId();
        v.mgooTitle = r.get("mgooTitle");
        v.mgooDescription = r.get("mgooDescription");
        v.mgooImage = r.get("mgooImage");
        v.mgooTypeId = r.get("mgooTypeId");
        v.mgooBelongstoArea = r.get("mgooBelongstoArea");
        v.mgooAppVideo = r.has("mgooAppVideo") ? r.get("mgooAppVideo") : r.get("mgooVideo");
        v.mgooVideo = r.has("mgooVideo") ? r.get("mgooVideo") : v.mgooAppVideo;
        v.memberId = r.me.museId;
        v.orgId = orgId;
        v.mgooCreate = State.now();
        Model.Episode e = new Model.Episode();
        e.videoId = r.state.newId();
        e.videoName = v.mgooTitle;
        e.videoAppUrl = v.mgooAppVideo;
        e.videoUrl = v.mgooVideo;
        v.mallGoodsVideos.add(e);
        r.state.data.videos.add(v);
        return ok("上传成功", null);
    }

    private static Object newAlbum(Req r, String orgId) {
        if (!r.has("photoName")) return fail("请输入相册名称");
        if (!r.has("mgtyId")) return fail("请选择分类");
        if (!orgId.isEmpty() && r.state.org(orgId) == null) return fail("请选择单位");
        Model.Photo p = new Model.Photo();
        p.photoId = r.state.newId();
        p.photoName = r.get("photoName");
        p.photoRemark = r.get("photoRemark");
        p.mgtyId = r.get("mgtyId");
        p.photoBelongstoArea = r.get("photoBelongstoArea");
        p.museId = r.me.museId;
        p.orgId = orgId;
        Model.Org mine = r.state.orgOf(r.me);
        p.photoStruts = mine != null && mine.orgId.equals(orgId) ? "2" : "1";
        p.photoCreateTime = State.now();
        String[] imgs = r.get("photoImg").isEmpty() ? new String[0] : r.get("photoImg").split(",");
        p.photoImg = imgs.length > 0 ? imgs[0] : "";
        addTo(r.state, p, imgs);
        r.state.data.photos.add(p);
        return ok("上传成功", null);
    }

    private static Object addPictures(Req r) {
        Model.Photo p = State.byId(r.state.data.photos, r.get("photoId"));
        if (p == null || !mayEdit(r, p)) return fail("只能上传到自己的相册");
        if (!r.has("photos")) return fail("请选择图片");
        addTo(r.state, p, r.get("photos").split(","));
        if (p.photoImg.isEmpty()) p.photoImg = p.pictures.get(0).img;
        return ok("上传成功", null);
    }

    /** One upload: a group of pictures under a new photosId. */
    private static void addTo(State s, Model.Photo p, String[] imgs) {
        String group = s.newId();
        for (String img : imgs) {
            if (img.trim().isEmpty()) continue;
            Model.Picture x = new Model.Picture();
            x.photosId = group;
            x.img = img.trim();
            x.createTime = State.now();
            p.pictures.add(x);
        }
    }

    private static Object newImageText(Req r, String orgId) {
        if (!r.has("imgName")) return fail("请输入标题");
        if (!r.has("imgMgtyId")) return fail("请选择分类");
        if (!orgId.isEmpty() && r.state.org(orgId) == null) return fail("请选择单位");
        Model.ImageText t = new Model.ImageText();
        t.imgId = r.state.newId();
        t.imgName = r.get("imgName");
        t.imgImage = r.get("imgImage");
        t.imgRemark = r.get("imgRemark");
        t.imgMgtyId = r.get("imgMgtyId");
        t.imgBelongstoArea = r.get("area");
        t.imgMemberId = r.me.museId;
        t.imgOrgId = orgId;
        t.imgCreateTime = State.now();
        r.state.data.imageTexts.add(t);
        return ok("发布成功", null);
    }

    private static Object deleteWork(Req r, String kind, String id) {
        Model.Work w = r.state.work(kind, id);
        if (w == null || !mayEdit(r, w)) return fail("只能删除自己的作品");
        r.state.works(kind).remove(w);
        return ok("删除成功", null);
    }

    private static Model.Order order(Req r, String kind, int amount) {
        Model.Order o = new Model.Order();
        o.id = r.state.newId();
        o.no = (kind.equals("epurse") ? "CZ" : "TG") + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + o.id;
        o.kind = kind;
        o.museId = r.me.museId;
        o.amount = amount;
        o.createTime = State.now();
        r.state.data.orders.add(o);
        return o;
    }

    private static JsonObject spreadOrder(Model.Order o) {
        return J.obj("sordId", Integer.parseInt(o.id), "sordNo", o.no, "sordPrice", String.valueOf(o.amount), "pay", String.valueOf(o.amount),
                "sordMemberId", Integer.parseInt(o.museId), "sordStatus", Integer.parseInt(o.status), "sordSource", Integer.parseInt(chooseOf(o.targetKind)),
                "sordPaymentId", 0, "sordCreateTime", o.createTime, "sordPayTime", o.payTime, "sordRemark", o.time, "sordOutTradeNo", "");
    }

    private static Model.Order byNo(Req r, String no) {
        for (Model.Order o : r.state.data.orders) if (o.no.equals(no) && o.museId.equals(r.me.museId)) return o;
        return null;
    }

    /** Marks an order paid; a promotion runs from now (or from the end of the one still running) for its hours. */
    static void paid(State s, Model.Order o, String payType) {
        o.status = "1";
        o.payType = payType;
        o.payTime = State.now();
        if (o.kind.equals("spread")) {
            LocalDateTime from = LocalDateTime.now();
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            for (Model.Order x : s.data.orders) {
                if (x != o && x.kind.equals("spread") && x.status.equals("1") && x.targetKind.equals(o.targetKind) && x.targetId.equals(o.targetId)) {
                    LocalDateTime end = LocalDateTime.parse(x.endTime, f);
                    if (end.isAfter(from)) from = end;
                }
            }
            o.endTime = f.format(from.plusHours(Long.parseLong(o.time)));
            s.message(o.museId, "推广支付成功", "订单 " + o.no + " 已支付，推广至 " + o.endTime, "0", "");
        }
    }

    private static Object payInfo(Req r) {
        JsonObject o = J.of(r.state.data.pay);
        o.remove("spreadHourPrice");
        J.put(o, "museEpurse", String.valueOf(r.me.museEpurse));
        return ok(o);
    }

    /** A browsing-history record: frecStatus 0 live (frecType 0 a replay, 1 a live room), 1 video, 2 album, 3 image-text, 4 institution. */
    private static JsonObject record(State s, Model.Visit v) {
        String status;
        String type = "1";
        String title;
        String img;
        String text;
        switch (v.kind) {
            case "room", "live" -> {
                Model.Room x = State.byId(s.data.rooms, v.targetId);
                if (x == null) return null;
                status = "0";
                type = v.kind.equals("live") ? "0" : "1";
                title = x.roomTitle;
                img = x.roomImage;
                text = x.roomDesc;
            }
            case "video", "photo", "imageText", "org" -> {
                Model.Work w = s.work(v.kind, v.targetId);
                if (w == null) return null;
                status = switch (v.kind) {
                    case "video" -> "1";
                    case "photo" -> "2";
                    case "imageText" -> "3";
                    default -> "4";
                };
                title = w.title();
                img = w.image();
                text = w.text();
            }
            default -> {
                return null;
            }
        }
        return J.obj("frecId", v.id, "frecMuseId", v.museId, "frecStatus", status, "frecType", type, "frecDatileId", v.targetId,
                "frecTitle", title, "frecImg", img, "frecContent", text, "frecCreateTime", v.time);
    }
}
