package com.draberio.bundle.manager

import com.didi.drn.bundle.manager.BundleSDKParamsImpl
import com.didi.drn.core.BundleManagementModuleConfig
import com.didi.drn.download.pkg.DrnPkgPaths
import com.draberio.bundle.manager.core.DRNUpdater
import com.draberio.bundle.manager.core.GetBundleProcessor
import com.draberio.bundle.manager.core.GetBundleStatus
import com.draberio.bundle.manager.core.MetaParser
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.repo.BundleRepo
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class BundleManagerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val pkgDir get() = DrnPkgPaths.getPkgDir(tmp.root.path)

    @Before
    fun setUp() {
        System.setProperty("driver.server", server.url("/").toString())
        val config = BundleManagementModuleConfig(7, "6.1.0", 1, "1.0", mutableMapOf("channel" to "store"))
        BundleConfig.init(BundleSDKParamsImpl(config), tmp.root.path)
    }

    @Test
    fun requestsCarryTheCommonParams() = runBlocking {
        server.enqueue(json("""{"code":0,"data":{"bundles":[{"bundleName":"biz","bundleVersion":"2.0"}]}}"""))
        server.enqueue(json("""{"code":0,"data":{"bundleName":"biz","bundleVersion":"2.0"}}"""))
        val installed = DrnBundleMeta().apply { bundleName = "biz"; bundleVersion = "1.0" }

        val batch = BundleRepo().requestBatchBundle(listOf(installed))
        assertEquals("2.0", batch!!.data!!.bundles.single().bundleVersion)
        val batchRequest = server.takeRequest()
        assertEquals("/bundle/api/batch/query", batchRequest.path)
        val batchBody = JSONObject(batchRequest.body.readUtf8())
        assertEquals(listOf(7, "6.1.0", "0.7403.303", "android", "store"),
            listOf("appId", "appVersion", "sdkVersion", "platform", "channel").map { batchBody.get(it) })
        assertEquals("1.0", JSONArray(batchBody.getString("data")).getJSONObject(0).getString("bundleVersion"))

        assertEquals("2.0", BundleRepo().requestSingleBundle("biz", "")!!.data!!.bundleVersion)
        val singleRequest = server.takeRequest()
        assertEquals("/bundle/api/single/query", singleRequest.path)
        assertEquals("biz", JSONObject(singleRequest.body.readUtf8()).getString("bundleName"))
    }

    @Test
    fun checkUpdateInstallsTheServersVersion() = runBlocking {
        server.enqueue(json("""{"code":0,"data":{"bundleName":"biz","bundleVersion":"3.0"}}"""))
        server.enqueue(single("biz", "3.0"))
        server.enqueue(MockResponse().setBody(zip(mapOf("meta.json" to meta("biz", "3.0"), "index.js" to "3"))))
        DRNUpdater.checkUpdateSingleBundle("biz")
        val deadline = System.currentTimeMillis() + 5000
        while (MetaParser.getBundleListResult("biz", "3.0") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals("$pkgDir/biz/3.0/index.js", MetaParser.getBundleListResult("biz", "3.0")!!.files.single().path)
        assertEquals("", JSONObject(server.takeRequest().body.readUtf8()).getString("bundleVersion"))
        assertEquals("3.0", JSONObject(server.takeRequest().body.readUtf8()).getString("bundleVersion"))
        assertEquals("/pkg/biz-3.0.zip", server.takeRequest().path)
    }

    @Test
    fun getBundleAnswersThroughTheCallback() {
        val results = mutableListOf<DRNBundleResult>()
        GetBundleProcessor().getBundle("") { results += it }
        server.enqueue(single("biz", "2.0", "sub" to "1.0"))
        server.enqueue(MockResponse().setBody(zip(mapOf("meta.json" to meta("biz", "2.0"), "index.js" to "2"))))
        server.enqueue(MockResponse().setBody(zip(mapOf("meta.json" to meta("sub", "1.0")))))
        GetBundleProcessor().getBundle("biz") { results += it }
        repeat(3) { server.takeRequest() }

        assertEquals(listOf(GetBundleStatus.MissParams.status(), GetBundleStatus.Success.status()), results.map { it.status })
        val path = results[1].bundleMeta!!.files.single().path!!
        assertEquals("2", File(path).readText())
    }

    @Test
    fun metaParserResolvesPathsAgainstEachMeta() {
        assertNull(MetaParser.getBundleListResult("biz", "1.0"))
        write("biz/1.0/meta.json", """{"bundleName":"biz","bundleVersion":"1.0",
            "subModules":[{"name":"sub","version":"2.0","path":"common"},{"name":"gone","version":"1","path":"x"}],
            "files":[{"name":"main","path":"index.js"}],"assets":[{"path":"img/a.png"}]}""")
        write("sub/2.0/meta.json", """{"bundleName":"sub","bundleVersion":"2.0","files":[{"name":"common","path":"common.js"}]}""")

        val meta = MetaParser.getBundleListResult("biz", "1.0")!!
        assertEquals(listOf("$pkgDir/sub/2.0/common.js", "x"), meta.subModules.map { it.path })
        assertEquals("$pkgDir/biz/1.0/index.js", meta.files.single().path)
        assertEquals("$pkgDir/biz/1.0/img/a.png", meta.assets.single().path)
    }

    private fun write(path: String, text: String) = File(pkgDir, path).apply { parentFile!!.mkdirs() }.writeText(text)

    private fun json(body: String) = MockResponse().setBody(body)

    private fun meta(name: String, version: String) =
        """{"bundleName":"$name","bundleVersion":"$version","files":[{"name":"main","path":"index.js"}]}"""

    /** The server's answer naming the bundle's own package and those of its sub-modules. */
    private fun single(name: String, version: String, vararg subs: Pair<String, String>): MockResponse {
        val list = (listOf(name to version) + subs).joinToString(",") { (n, v) ->
            """{"name":"$n","version":"$v","url":"${server.url("/pkg/$n-$v.zip")}"}"""
        }
        return json("""{"code":0,"data":{"bundleName":"$name","bundleVersion":"$version","bundleList":[$list]}}""")
    }

    private fun zip(entries: Map<String, String>): Buffer {
        val buffer = Buffer()
        ZipOutputStream(buffer.outputStream()).use { zip ->
            entries.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
            }
        }
        return buffer
    }

    companion object {
        private val server = MockWebServer().apply { start() }
    }
}
