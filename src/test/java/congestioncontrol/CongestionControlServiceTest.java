/*
 * Starts CongestionControlServer on a free port and connects to it over plaintext on 127.0.0.1. It
 * streams three states through one bidirectional call and collects every cwnd_update in arrival
 * order. The server halves the window when retransmissions are positive and otherwise adds 1460,
 * so the expected list follows directly from the inputs.
 */
package congestioncontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class CongestionControlServiceTest {
  @Test
  void answersOneActionPerStateInOrder() throws Exception {
    // Port 0 lets the system choose a free port, and getPort then reports the port that was
    // actually bound.
    Server server = ServerBuilder.forPort(0).addService(new CongestionControlServer()).build()
        .start();
    ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", server.getPort())
        .usePlaintext().build();
    try {
      // A thread-safe list is used because onNext runs on a gRPC thread while the assertion reads
      // the list from the test thread.
      List<Long> windows = new CopyOnWriteArrayList<>();
      CompletableFuture<Void> done = new CompletableFuture<>();
      StreamObserver<CommunicationState> states = CongestionControlGrpc.newStub(channel)
          .optimizeCongestionControl(new StreamObserver<Action>() {
            @Override
            public void onNext(Action action) {
              windows.add(action.getCwndUpdate());
            }

            @Override
            public void onError(Throwable t) {
              done.completeExceptionally(t);
            }

            @Override
            public void onCompleted() {
              done.complete(null);
            }
          });
      states.onNext(CommunicationState.newBuilder().setCurrWindowSize(10000).build());
      states.onNext(CommunicationState.newBuilder().setCurrWindowSize(11460)
          .setRetransmissions(2).build());
      states.onNext(CommunicationState.newBuilder().setCurrWindowSize(5730).setFinished(true)
          .build());
      states.onCompleted();
      // The wait is bounded so that a server which never completes fails the test instead of
      // hanging it.
      done.get(10, TimeUnit.SECONDS);
      // 10000 with no retransmissions gives 11460, 11460 with 2 gives 5730, and 5730 with none
      // gives 7190. The finished flag does not change the rule.
      assertEquals(List.of(11460L, 5730L, 7190L), windows);
    } finally {
      // This runs even when the assertion fails, so the port and the gRPC threads are released.
      channel.shutdownNow();
      server.shutdownNow();
    }
  }
}
