/*
 * Stand-in for the study servers the app calls (primary.example, fallback.example:5005,
 * server-a.example:5005, server-b.example), which can't be had here. JDK only; run with
 *   java stubs/server/StudyServer.java <data dir> <state dir>
 * after stubs/server/prepare.sh <state dir>. It listens with TLS on 127.0.0.1:443 and :5005 for
 * every name and knows its participants from <data dir>/tokens.tsv:
 *   GET /verify (header Token): SUCCESS with "study start end start end ..." (UTC midnights in
 *     epoch milliseconds), else FAILURE with INVALID_TOKEN or SURVEY_FINISHED.
 *   POST /forms (header Token, body {key, iv, data, study}): unwraps the AES key with the private
 *     half of the app's res/raw/pub (<data dir>/private.der), decrypts the form, checks that it
 *     parses and that its id is the known token of the header, stores it as
 *     <state dir>/forms/<token>-<time>.json and answers SUCCESS; else FAILURE with the reason.
 * When it listens, it writes <state dir>/ready.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StudyServer {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A participant: study name and phases as day offsets from today's UTC midnight. */
    record Participant(String study, List<int[]> phases) {
        List<long[]> intervals() {
            long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            List<long[]> result = new ArrayList<>();
            for (int[] phase : phases) {
                result.add(new long[] {today + phase[0] * DAY, today + phase[1] * DAY});
            }
            return result;
        }

        boolean finished() {
            List<long[]> intervals = intervals();
            return System.currentTimeMillis() >= intervals.get(intervals.size() - 1)[1];
        }
    }

    private final Map<String, Participant> participants = new LinkedHashMap<>();
    private final PrivateKey privateKey;
    private final Path forms;
    private final AtomicInteger stored = new AtomicInteger();

    StudyServer(Path data, Path state) throws Exception {
        for (String line : Files.readAllLines(data.resolve("tokens.tsv"))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            List<int[]> phases = new ArrayList<>();
            for (String phase : fields[2].split(",")) {
                String[] bounds = phase.split(":");
                phases.add(new int[] {Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1])});
            }
            participants.put(fields[0], new Participant(fields[1], phases));
        }
        privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(data.resolve("private.der"))));
        forms = Files.createDirectories(state.resolve("forms"));
    }

    public static void main(String[] args) throws Exception {
        Path state = Path.of(args[1]);
        StudyServer handler = new StudyServer(Path.of(args[0]), state);
        char[] password = "stubpass".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(state.resolve("server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        for (int port : new int[] {443, 5005}) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", handler::handle);
            server.start();
        }
        Files.writeString(state.resolve("ready"), "listening on 443 and 5005\n");
        System.out.println("Study server listening on 127.0.0.1:443 and :5005");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("Token");
        String path = exchange.getRequestURI().getPath();
        String[] answer;
        try {
            if (path.equals("/verify") && exchange.getRequestMethod().equals("GET")) {
                answer = verify(token);
            } else if (path.equals("/forms") && exchange.getRequestMethod().equals("POST")) {
                answer = upload(token, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } catch (Exception e) {
            answer = new String[] {"FAILURE", "INVALID_FORM"};
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " " + token + " -> " + String.join(" ", answer));
        byte[] body = ("{\"status\":" + quote(answer[0]) + ",\"data\":" + quote(answer[1]) + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The refusal for a token, or null when the token may take part. */
    private String refusal(String token) {
        Participant participant = token == null ? null : participants.get(token);
        if (participant == null) {
            return "INVALID_TOKEN";
        }
        return participant.finished() ? "SURVEY_FINISHED" : null;
    }

    String[] verify(String token) {
        String refusal = refusal(token);
        if (refusal != null) {
            return new String[] {"FAILURE", refusal};
        }
        Participant participant = participants.get(token);
        StringBuilder data = new StringBuilder(participant.study());
        for (long[] interval : participant.intervals()) {
            data.append(' ').append(interval[0]).append(' ').append(interval[1]);
        }
        return new String[] {"SUCCESS", data.toString()};
    }

    String[] upload(String token, String body) throws Exception {
        String refusal = refusal(token);
        if (refusal != null) {
            return new String[] {"FAILURE", refusal};
        }
        Map<?, ?> request = (Map<?, ?>) new Json(body).value();
        Base64.Decoder base64 = Base64.getDecoder();
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] secret = rsa.doFinal(base64.decode((String) request.get("key")));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"),
                new IvParameterSpec(base64.decode((String) request.get("iv"))));
        String form = new String(aes.doFinal(base64.decode((String) request.get("data"))), StandardCharsets.UTF_8);
        Object parsed = new Json(form).value();
        if (!(parsed instanceof Map) || !token.equals(((Map<?, ?>) parsed).get("id"))) {
            return new String[] {"FAILURE", "INVALID_TOKEN"};
        }
        String name = String.format("%s-%d-%04d.json", token, System.currentTimeMillis(), stored.incrementAndGet());
        Files.writeString(forms.resolve(name), form);
        return new String[] {"SUCCESS", ""};
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Just enough JSON to read the request and to check that a form parses. */
    static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            Object value = next();
            skipSpace();
            if (at != text.length()) {
                throw new IllegalArgumentException("Trailing text at " + at);
            }
            return value;
        }

        private Object next() {
            skipSpace();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                if (!consume('}')) {
                    do {
                        skipSpace();
                        String key = string();
                        skipSpace();
                        expect(':');
                        map.put(key, next());
                        skipSpace();
                    } while (consume(','));
                    expect('}');
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                skipSpace();
                if (!consume(']')) {
                    do {
                        list.add(next());
                        skipSpace();
                    } while (consume(','));
                    expect(']');
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-.eE0123456789".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            return Double.valueOf(text.substring(start, at));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (text.charAt(at) != '"') {
                char c = text.charAt(at++);
                if (c == '\\') {
                    char escaped = text.charAt(at++);
                    switch (escaped) {
                        case 'n' -> out.append('\n');
                        case 't' -> out.append('\t');
                        case 'r' -> out.append('\r');
                        case 'b' -> out.append('\b');
                        case 'f' -> out.append('\f');
                        case 'u' -> {
                            out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                            at += 4;
                        }
                        default -> out.append(escaped);
                    }
                } else {
                    out.append(c);
                }
            }
            at++;
            return out.toString();
        }

        private void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        private boolean consume(char c) {
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!consume(c)) {
                throw new IllegalArgumentException("Expected " + c + " at " + at);
            }
        }
    }
}
