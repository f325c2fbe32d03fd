// Stand-in for the remote hosts (not served): the apps list behind AppCommon and the sticker,
// style, frame and overlay art behind ObjPhoto's URLs. On this machine's port 80 it answers
// /apps.json with stubs/apps.json and any other path with a plain placeholder PNG; stubs/hosts
// points the code's host names here (-Djdk.net.hosts.file, set by the POM for tests and runs).
package com.evritor.server;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {
	private static HttpServer server;

	private StubServer() {
	}

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		final byte[] json = Files.readAllBytes(Paths.get("stubs", "apps.json"));
		final byte[] png = placeholderPng();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", exchange -> {
			boolean list = exchange.getRequestURI().getPath().equals("/apps.json");
			byte[] body = list ? json : png;
			exchange.getResponseHeaders().set("Content-Type", list ? "application/json" : "image/png");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** A light grey square with a darker frame. */
	private static byte[] placeholderPng() throws IOException {
		int size = 96;
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < size; y++)
			for (int x = 0; x < size; x++) {
				boolean frame = x < 4 || y < 4 || x >= size - 4 || y >= size - 4;
				image.setRGB(x, y, (frame ? Color.GRAY : Color.LIGHT_GRAY).getRGB());
			}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
