// Stand-in for the VPN SDK: a transport config: name, transport factory and credentials source.
package f.b.f;

import f.b.i.x.c3.i_2;

public final class y5 {
    final String name;
    final i_2 transportFactory;
    final i_2 credentialsSource;

    public y5(String name, i_2 transportFactory, i_2 credentialsSource) {
        this.name = name;
        this.transportFactory = transportFactory;
        this.credentialsSource = credentialsSource;
    }
}
