/*
 * Opens a plaintext gRPC channel to the host and port given as the first two arguments and starts
 * one OptimizeCongestionControl call with a ten-second deadline. It streams three connection
 * states into the call and prints each cwnd_update that comes back. The response observer runs on
 * gRPC threads and reports to main only through a shared future, which it completes on normal end
 * or on error. Main half-closes its side, blocks on that future, and exits with 0 on success or 1
 * on failure.
 */
package congestioncontrol;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Example: streams a few states of a made-up connection to the optimizer at the given host and
 * port, and prints the window it answers for each.
 */
public final class CongestionControlClient {
  public static void main(String[] args) throws Exception {
    ManagedChannel channel = ManagedChannelBuilder
        .forAddress(args[0], Integer.parseInt(args[1])).usePlaintext().build();
    // Main waits on this after sending, so the channel is not shut down before the server has
    // finished answering.
    CompletableFuture<Void> done = new CompletableFuture<>();
    StreamObserver<CommunicationState> states = CongestionControlGrpc.newStub(channel)
        .withDeadlineAfter(10, TimeUnit.SECONDS)
        .optimizeCongestionControl(new StreamObserver<Action>() {
          @Override
          public void onNext(Action action) {
            System.out.println("cwnd_update: " + action.getCwndUpdate());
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
    // window size and retransmissions in the timeframe
    double[][] snapshots = {{14600, 0}, {16060, 3}, {8030, 0}};
    for (int i = 0; i < snapshots.length; i++) {
      // Only the third state, where i is 2, has finished set to true, which marks the last sample
      // of the stream.
      states.onNext(CommunicationState.newBuilder()
          .setCurrWindowSize(snapshots[i][0])
          .setRetransmissions(snapshots[i][1])
          .setTimestamp(System.currentTimeMillis())
          .setFinished(i == snapshots.length - 1)
          .build());
    }
    // This half-closes the request side only, and responses can still arrive until the server
    // completes its side.
    states.onCompleted();
    int exitCode = 0;
    try {
      done.get();
    } catch (ExecutionException e) {
      // The future wraps the observer's throwable in an ExecutionException, so the cause is
      // unwrapped before it is mapped to a gRPC status. Running past the ten-second deadline would
      // show up here as DEADLINE_EXCEEDED.
      Status status = Status.fromThrowable(e.getCause());
      System.err.println("call failed: " + status.getCode() + ", " + status.getDescription()
          + (status.getCause() == null ? "" : ": " + status.getCause().getMessage()));
      exitCode = 1;
    }
    // shutdownNow cancels anything still in flight, and the wait is capped at five seconds so exit
    // is not held up.
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    System.exit(exitCode);
  }
}
