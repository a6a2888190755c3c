package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, on this machine only: GET /home/data/v1/get/user/payroll?type&page_size&page_no
 * answers that page (page_no from 0) of the records of that type, from a JSON array of records
 * (each with its "type") in the file given. Run: PayrollServer records.json [port, 8080 by default]
 */
public class PayrollServer {
    public static HttpServer create(Path records, int port) throws IOException {
        JsonArray all = JsonParser.parseString(Files.readString(records)).getAsJsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/home/data/v1/get/user/payroll", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            int size = Integer.parseInt(query.get("page_size"));
            int from = Integer.parseInt(query.get("page_no")) * size;
            JsonArray page = new JsonArray();
            int index = 0;
            for (JsonElement record : all) {
                if (record.getAsJsonObject().get("type").getAsString().equals(query.get("type")) && index++ >= from && page.size() < size) {
                    page.add(record);
                }
            }
            byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return server;
    }

    public static void main(String[] args) throws IOException {
        create(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("payroll server on 127.0.0.1, records from " + args[0]);
    }
}
