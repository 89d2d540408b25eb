// Stand-in for the shop's backend (part of the server stand-in): one endpoint.
package shop.server;

public interface Api {
    // Returns the "data" of the answer; throw Fail for an error answer.
    Object call(Req r) throws Exception;
}
