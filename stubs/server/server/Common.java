package server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ShowcaseServer.fail;
import static server.ShowcaseServer.ok;

/** Files: uploads (stored in a temp folder under a new name) and downloads of stored and seeded files. */
final class Common {

    private Common() {
    }

    static void register(ShowcaseServer srv) {
        // one image (avatar, cover, certificate): the UEditor-style answer the callers read (state, title)
        srv.route("common/file/uploadUEImg.do", r -> {
            Map<String, Object> m = uploaded(r);
            m.putAll(m.containsKey("title") ? ok("上传成功", null) : fail("请选择文件"));
            return m;
        });
        // several images: result.title holds the stored names, comma-separated
        srv.route("common/file/uploadMultiImg.do", r -> {
            Map<String, Object> m = uploaded(r);
            return m.containsKey("title") ? ok("上传成功", m) : fail("请选择文件");
        });
        srv.route("common/file/download.do", r -> download(r, true));
        srv.route("common/file/downloadVideo.do", r -> download(r, false));
    }

    private static Map<String, Object> uploaded(Req r) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        List<String> names = new ArrayList<>();
        for (Req.Upload f : r.files) names.add(r.state.store(f.fileName, f.data));
        if (names.isEmpty()) {
            m.put("state", "FAIL");
            return m;
        }
        String all = String.join(",", names);
        m.put("state", "SUCCESS");
        m.put("title", all);
        m.put("url", all);
        m.put("original", r.files.get(0).fileName);
        return m;
    }

    private static Object download(Req r, boolean image) throws IOException {
        return serve(r.state, r.get("storeFileName"), image && !r.get("storeFileName").matches(".*\\.(mp4|flv)"));
    }

    /** A stored upload, or for a name the data file uses a generated image (or an empty video). */
    static ShowcaseServer.Raw serve(State s, String name, boolean image) throws IOException {
        Path f = s.uploads.get(name);
        if (f != null) return new ShowcaseServer.Raw(200, type(name), Files.readAllBytes(f));
        if (!s.seededFiles.contains(name)) return new ShowcaseServer.Raw(404, "text/plain", "no such file".getBytes());
        if (image) return new ShowcaseServer.Raw(200, "image/png", png(name));
        return new ShowcaseServer.Raw(200, "video/mp4", new byte[0]);
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** An 8x8 image in a colour of its own for a seeded file name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xffffff;
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
