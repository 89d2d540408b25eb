// Stand-in for the shop's backend (part of the server stand-in): a group of endpoints.
package shop.server;

public interface Area {
    // Called once per server: register each path with s.on(path, api).
    void register(ShopServer s);
}
