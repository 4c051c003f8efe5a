/*
 * The stand-in server: every host the app names (APIs, crawled pages, images) cannot be reached
 * from here, so this one local server answers for all of them from stubs/standin/data.json
 * (see Answers). It listens on loopback as an HTTP proxy: the JVM proxy properties point the app's
 * requests at it (http as absolute-form requests, https as CONNECT tunnels ended here with a
 * self-signed certificate that lists every host; the build makes it under target/standin).
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StandIn implements Closeable {
    /** One request as the app sent it. */
    public static final class Req {
        public final String method, host, path;
        public final Map<String, String> headers;
        public final byte[] body;

        Req(String method, String host, String path, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + host + path;
        }
    }

    /** One answer. */
    public static final class Resp {
        final int code;
        final String type;
        final byte[] body;

        public Resp(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    public final List<Req> seen = new CopyOnWriteArrayList<>();
    public final Answers answers;
    private final SSLContext tls;
    private final ServerSocket listener;
    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Starts the server on a free loopback port and points this JVM's proxy properties at it.
     */
    public static StandIn start() throws Exception {
        StandIn s = new StandIn(new Answers());
        String port = String.valueOf(s.listener.getLocalPort());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return s;
    }

    private StandIn(Answers answers) throws Exception {
        this.answers = answers;
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/standin/standin.p12")) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        listener = new ServerSocket();
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                while (!listener.isClosed()) {
                    try {
                        final Socket s = listener.accept();
                        pool.execute(new Runnable() {
                            @Override
                            public void run() {
                                serve(s);
                            }
                        });
                    } catch (IOException closed) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Unlike a real proxy, nothing is forwarded to the named host: plain requests and the single
     * request read inside a CONNECT tunnel are both answered here from answers.
     */
    private void serve(Socket s) {
        try (Socket sock = s) {
            sock.setSoTimeout(15000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            List<String> head = readHead(in);
            if (head == null) return;
            String[] line = head.get(0).split(" ");
            if (line[0].equals("CONNECT")) {
                String authority = line[1];
                OutputStream out = sock.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                // the client sends nothing more before the 200, so nothing of its TLS hello is buffered
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(sock, authority.substring(0, authority.lastIndexOf(':')), sock.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                try (SSLSocket t = ssl) {
                    InputStream tin = new BufferedInputStream(t.getInputStream());
                    List<String> th = readHead(tin);
                    // Inside a tunnel, only ":443" is stripped from the CONNECT authority, so a
                    // tunnel to host:443 is recorded as host, while any other port stays in the
                    // recorded host.
                    if (th != null) answer(th, tin, t.getOutputStream(), authority.replace(":443", ""));
                }
                return;
            }
            answer(head, in, sock.getOutputStream(), null);
        } catch (Exception e) {
            System.err.println("[standin] " + e);
        }
    }

    private void answer(List<String> head, InputStream in, OutputStream out, String tunnelHost) throws IOException {
        String[] line = head.get(0).split(" ");
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h : head.subList(1, head.size())) {
            int i = h.indexOf(':');
            if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
        }
        String host = tunnelHost != null ? tunnelHost : headers.get("host");
        String path = line[1];
        if (path.startsWith("http://")) {
            URI u = URI.create(path);
            host = u.getPort() == -1 ? u.getHost() : u.getHost() + ":" + u.getPort();
            path = u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
        }
        byte[] body = new byte[0];
        if (headers.containsKey("content-length")) {
            body = new byte[Integer.parseInt(headers.get("content-length"))];
            new DataInputStream(in).readFully(body);
        } else if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            body = readChunked(in);
        }
        Req req = new Req(line[0], host, path, headers, body);
        seen.add(req);
        Resp resp = answers.answer(req);
        // Unlike an ordinary HTTP/1.1 server, each connection gets exactly one response, always
        // with the reason phrase X and Connection: close, and no further request is read from that
        // socket.
        String h = "HTTP/1.1 " + resp.code + " X\r\nContent-Type: " + resp.type + "\r\nContent-Length: "
                + resp.body.length + "\r\nConnection: close\r\n\r\n";
        out.write(h.getBytes(StandardCharsets.ISO_8859_1));
        out.write(resp.body);
        out.flush();
    }

    private static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                String l = sb.toString().replace("\r", "");
                if (l.isEmpty()) return lines.isEmpty() ? null : lines;
                lines.add(l);
                sb.setLength(0);
            } else {
                sb.append((char) c);
            }
        }
        return null;
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataInputStream data = new DataInputStream(in);
        while (true) {
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = in.read()) != '\n' && c != -1) if (c != '\r') sb.append((char) c);
            int n = Integer.parseInt(sb.toString().split(";")[0].trim(), 16);
            if (n == 0) {
                while ((c = in.read()) != -1 && c != '\n') {
                    // trailer end
                }
                return b.toByteArray();
            }
            byte[] chunk = new byte[n];
            data.readFully(chunk);
            b.write(chunk);
            in.read();
            in.read();
        }
    }

    @Override
    public void close() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }
}
