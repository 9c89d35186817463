// Stand-in for the optimizer server, which is another program and cannot be had here. It answers
// each state with the next window in bytes: half the current window after retransmissions in the
// timeframe, else the current window plus one 1460-byte segment.
package congestioncontrol;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;

public class CongestionControlServer extends CongestionControlGrpc.CongestionControlImplBase {
  @Override
  public StreamObserver<CommunicationState> optimizeCongestionControl(
      StreamObserver<Action> actions) {
    return new StreamObserver<CommunicationState>() {
      @Override
      public void onNext(CommunicationState state) {
        double window = state.getRetransmissions() > 0
            ? state.getCurrWindowSize() / 2
            : state.getCurrWindowSize() + 1460;
        actions.onNext(Action.newBuilder().setCwndUpdate((long) window).build());
      }

      @Override
      public void onError(Throwable t) {}

      @Override
      public void onCompleted() {
        actions.onCompleted();
      }
    };
  }

  /** Takes a port, starts the stand-in optimizer on it and waits. */
  public static void main(String[] args) throws Exception {
    Server server = ServerBuilder.forPort(Integer.parseInt(args[0]))
        .addService(new CongestionControlServer()).build().start();
    System.out.println("optimizer stand-in listening on port " + server.getPort());
    server.awaitTermination();
  }
}
