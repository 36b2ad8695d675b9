package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The server's memory: the data file's contents (Model.Data) and everything the app's jobs create or change.
 * Relations (likes, collections, follows) are sets of "kind:userId:targetId".
 */
public final class State {

    public final Model.Data data;
    /** Last SMS code sent to each phone (the next call with that phone checks it). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Likes, collections and follows: "like:video:USER:ID", "coll:org:USER:ID", "follow:USER:TARGETUSER". */
    public final Set<String> marks = new java.util.LinkedHashSet<>();
    /** Stored upload names -> file. */
    public final Map<String, Path> uploads = new LinkedHashMap<>();
    /** File names the data file refers to (served as generated images). */
    public final Set<String> seededFiles = new HashSet<>();
    final Path uploadDir;
    private long nextId = 10000;
    private final Random random = new Random();

    private State(Model.Data data, Path uploadDir) {
        this.data = data;
        this.uploadDir = uploadDir;
    }

    static State load(String file) throws IOException {
        Path p = Paths.get(file);
        JsonElement tree;
        try (Reader in = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
            tree = JsonParser.parseReader(in);
        }
        State s = new State(ShowcaseServer.GSON.fromJson(tree, Model.Data.class), Files.createTempDirectory("showcase-files"));
        s.collectFileNames(tree);
        s.data.afterLoad(s);
        return s;
    }

    private void collectFileNames(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> collectFileNames(en.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectFileNames);
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            for (String v : e.getAsString().split(",")) {
                if (v.matches("[\\w./-]+\\.(png|jpg|jpeg|gif|mp4|flv)")) seededFiles.add(v);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String sixDigits() {
        return String.format("%06d", random.nextInt(1000000));
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static <T> List<T> where(Collection<T> all, Predicate<T> p) {
        return all.stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    public static <T extends Model.Item> T byId(Collection<T> all, String id) {
        for (T t : all) if (t.id().equals(id)) return t;
        return null;
    }

    /** Toggles a relation mark; returns whether it was changed. */
    public boolean mark(String key, boolean on) {
        return on ? marks.add(key) : marks.remove(key);
    }

    public boolean marked(String key) {
        return marks.contains(key);
    }

    /** "1" when marked, "0" otherwise (the way the beans read isLike/isCollect/isFollow). */
    public String flag(String key) {
        return marks.contains(key) ? "1" : "0";
    }

    public int count(String prefix, String suffix) {
        int n = 0;
        for (String m : marks) if (m.startsWith(prefix) && m.endsWith(suffix)) n++;
        return n;
    }

    // ---------------------------------------------------------------- works

    public List<? extends Model.Work> works(String kind) {
        switch (kind) {
            case "video": return data.videos;
            case "imageText": return data.imageTexts;
            case "photo": return data.photos;
            case "org": return data.orgs;
            default: throw new IllegalArgumentException(kind);
        }
    }

    public Model.Work work(String kind, String id) {
        return byId(works(kind), id);
    }

    public Model.Org org(String id) {
        return byId(data.orgs, id);
    }

    /** The approved institution a member runs, or null. */
    public Model.Org orgOf(Model.User u) {
        Model.Org o = org(u.museOrgId);
        return o != null && "1".equals(o.orgStatus) ? o : null;
    }

    /** Paid promotion of a work still running. */
    public boolean promoted(Model.Work w) {
        String today = now();
        for (Model.Order o : data.orders) {
            if ("spread".equals(o.kind) && "1".equals(o.status) && w.kind().equals(o.targetKind) && w.id().equals(o.targetId)
                    && o.endTime.compareTo(today) > 0) return true;
        }
        return false;
    }

    public int likes(Model.Work w) {
        return count("like:" + w.kind() + ":", ":" + w.id());
    }

    public int comments(String kind, String id) {
        int n = 0;
        for (Model.Comment c : data.comments) if (c.kind.equals(kind) && c.targetId.equals(id)) n++;
        return n;
    }

    /** Works of a kind that an approved owner may show (institutions under review stay out). */
    public List<Model.Work> shown(String kind) {
        return where(new ArrayList<Model.Work>(works(kind)), w -> !(w instanceof Model.Org) || "1".equals(((Model.Org) w).orgStatus));
    }

    /**
     * A home section, as the app's stuId names it: "1" 平台热推 (promoted, then pushed by the platform),
     * "2" 会员热推 (members' own works, most viewed first), "3" 最热推荐 (most viewed and liked first),
     * "4" 最新推荐 (newest first).
     */
    public List<Model.Work> section(String kind, String stuId) {
        List<Model.Work> all = shown(kind);
        java.util.Comparator<Model.Work> hot = java.util.Comparator.comparingInt((Model.Work w) -> w.views() + likes(w)).reversed();
        // the same second: the later id is the newer
        java.util.Comparator<Model.Work> recent = java.util.Comparator.comparing(Model.Work::created)
                .thenComparingInt(w -> w.id().length()).thenComparing(Model.Work::id).reversed();
        switch (stuId) {
            case "1":
                all = where(all, w -> promoted(w) || w.recommended());
                all.sort(java.util.Comparator.comparing((Model.Work w) -> !promoted(w)).thenComparing(recent));
                return all;
            case "2":
                all = where(all, w -> w.org().isEmpty() || w instanceof Model.Org);
                all.sort(hot);
                return all;
            case "3":
                all.sort(hot.thenComparing(recent));
                return all;
            default:
                all.sort(recent);
                return all;
        }
    }

    /** The works of a type: its own or its sub-types'. */
    public boolean ofType(List<? extends Model.Item> types, String itemType, String wanted) {
        if (wanted.isEmpty() || wanted.equals(itemType)) return true;
        for (Model.Item t : types) {
            if (t.id().equals(itemType)) {
                String parent = t instanceof Model.Type ? ((Model.Type) t).mallGoodsPraId : ((Model.OrgType) t).parentId;
                return parent.equals(wanted);
            }
        }
        return false;
    }

    /** Records a visit by a signed-in member (browsing history, visitors) and counts the view. */
    public void visit(String museId, Model.Work w) {
        w.viewed();
        visit(museId, w.kind(), w.id());
    }

    /** Records a visit by a signed-in member: kind as Model.Visit names it. */
    public void visit(String museId, String kind, String targetId) {
        if (user(museId) == null) return;
        Model.Visit v = new Model.Visit();
        v.id = newId();
        v.museId = museId;
        v.kind = kind;
        v.targetId = targetId;
        v.time = now();
        data.visits.add(v);
    }

    /** Adds a comment. */
    public Model.Comment comment(String kind, String targetId, Model.User by, String text) {
        Model.Comment c = new Model.Comment();
        c.id = newId();
        c.kind = kind;
        c.targetId = targetId;
        c.museId = by.museId;
        c.content = text;
        c.time = now();
        data.comments.add(c);
        return c;
    }

    public List<Model.Comment> commentsOn(String kind, String targetId) {
        List<Model.Comment> l = where(data.comments, c -> c.kind.equals(kind) && c.targetId.equals(targetId));
        java.util.Collections.reverse(l);
        return l;
    }

    /** A message into a member's message centre. */
    public void message(String museId, String title, String content, String typeId, String objectId) {
        Model.Message m = new Model.Message();
        m.mmmeId = newId();
        m.museId = museId;
        m.mmmeTitle = title;
        m.mmmeContent = content;
        m.mmmeTypeId = typeId;
        m.mmmeObjectId = objectId;
        m.mmmeCreateTime = now();
        data.messages.add(m);
    }

    /** A wallet movement. */
    public void flow(Model.User u, int amount, String direction, String remark) {
        Model.Flow f = new Model.Flow();
        f.id = newId();
        f.museId = u.museId;
        f.amount = amount;
        f.direction = direction;
        f.remark = remark;
        f.time = now();
        data.flows.add(f);
    }

    // ---------------------------------------------------------------- accounts

    public Model.User user(String id) {
        return byId(data.users, id);
    }

    public Model.User userByPhone(String phone) {
        for (Model.User u : data.users) if (!phone.isEmpty() && phone.equals(u.musePhone)) return u;
        return null;
    }

    /** The user whose museId, password and current online tag these are, or null. */
    Model.User session(String museId, String pwd, String tag) {
        Model.User u = user(museId);
        if (u == null || !u.password.equals(pwd) || u.onlineTag.isEmpty() || !u.onlineTag.equals(tag)) return null;
        return u;
    }

    /** Sends a code to the phone: the SMS gateway's part is a line on stdout. */
    String sendSms(String phone) {
        String code = sixDigits();
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": code " + code);
        System.out.flush();
        return code;
    }

    /** Checks and uses up the code last sent to the phone. */
    boolean useSms(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The platform's review of an institution's certification (no screen of the app does it): approved or refused. */
    public synchronized void reviewOrg(String orgId, boolean approve) {
        Model.Org o = org(orgId);
        if (o == null) throw new IllegalArgumentException("no institution " + orgId);
        o.orgStatus = approve ? "1" : "2";
        Model.User u = user(o.orgMuseId);
        if (u != null && approve) u.museIsOrg = "1";
        if (u != null) message(u.museId, approve ? "机构认证已通过" : "机构认证未通过", approve ? "您的机构认证已通过审核。" : "您的机构认证未通过审核，请修改后重新提交。", "0", "");
    }

    /** The last SMS code sent to a phone (for tests), or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Stores an uploaded file and answers its stored name. */
    String store(String original, byte[] bytes) throws IOException {
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).replaceAll("[^\\w.]", "") : "";
        String name = "up" + newId() + ext;
        Path f = uploadDir.resolve(name);
        Files.write(f, bytes);
        uploads.put(name, f);
        return name;
    }
}
