/*
 * Returns false from the dispatcher's boolean check, at its start, for any entity whose type the
 * config reports hidden, so that entity is not drawn; other entities run the check unchanged.
 */
package com.ralderix.entityhider.mixin;

import com.ralderix.entityhider.config.EntityHiderConfig;

import net.minecraft.class_1297;
import net.minecraft.class_4604;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Skips drawing entities whose type is hidden. */
@Mixin(class_898.class)
public class EntityRenderDispatcherMixin {

    @Inject(method = "method_3950(Lnet/minecraft/class_1297;Lnet/minecraft/class_4604;DDD)Z", at = @At("HEAD"),
            cancellable = true)
    private void entityhider$skipHidden(class_1297 entity, class_4604 frustum, double x, double y, double z,
            CallbackInfoReturnable<Boolean> cir) {
        // On a cancellable callback, setReturnValue also cancels the target method, so its own
        // body never runs for a hidden type.
        if (EntityHiderConfig.isHidden(entity.method_5864())) cir.setReturnValue(false);
    }
}
