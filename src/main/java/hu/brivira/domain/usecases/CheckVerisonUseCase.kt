/*
 * CheckVerisonUseCase contract: an IUseCase typed on Int and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase

interface CheckVerisonUseCase : IUseCase<Int, Unit>
