/*
 * Koin definition producing an OkHttp CertificatePinner, so TLS connections to the pinned host
 * succeed only when the server presents an approved public key. The host pattern is recomputed for
 * every add call from ImageLoader.hostOf(ScopeReader.readValue(scope)), so all eighteen pins share
 * one host only while that call keeps returning the same value.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

import okhttp3.CertificatePinner

internal object CertificatePinnerDefinition : Lambda<CertificatePinner>(2), Function2<Scope, ParametersHolder, CertificatePinner> {
    override fun invoke(scope: Scope, params: ParametersHolder): CertificatePinner {
        // OkHttp accepts a connection to a pinned host when any certificate in the chain has a
        // SubjectPublicKeyInfo SHA-256 hash equal to any pin listed for that host, and hosts
        // matching no pattern are not pinned at all. Each pin must keep its sha256/ prefix, or
        // Builder.add throws IllegalArgumentException. Replacing a server key requires its new pin
        // to be added here first.
        return (CertificatePinner.Builder().add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/5jjxQRAGSHkmFhR0NnJs+ezjhBQWA5v9JeLqgamz/d4=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/pcHfOwYnoDHAc2nJDAnjhByoL6fbXKGeks2V0/QWeeU=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/XEtW3A720gyTbLqfrH+sv4zFsQ/xZTG56h/hJAFUsHY=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/UBvkix/J1iqYEpn7UtEbWrJ891Zhtzcj6lMxF18u2E8=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/NEqScTyRkI6rpiGZqQYrRdr7O7cfHIxKUMByL67fQXc=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/jQJTbIh0grw0/1TkHSumWb+Fs0Ggogr621gT3PvPKG0=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256//zuvv09HAhAcQTjPgdJjXTz76EMPQStBXHG4jo11Mtk=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/Q1lo6UqL0BzVMy0/26Mtdxbxl7NDARxW2blXJF4tMY0=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/CHhdc/atvyyPItmAeOYE5E8U7CCjRjiPN5qMiModxKU=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/81Wf12bcLlFHQAfJluxnzZ6Frg+oJ9PWY/Wrwur8viQ=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc=").add(ImageLoader.hostOf(ScopeReader.readValue(scope)), "sha256/AjorNEU7Vhhy+BUOS6hN+XCNpbvm9GFstTKRjWh4n+Q=").build());
    }
}
